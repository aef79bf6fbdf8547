package com.tallezo.applicationmanager;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.util.Logger;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * ApplicationManager is responsible for managing a collection of Applications.
 *
 */
public class ApplicationManager {

    //Bounds for arguments
    private static final int LOWEST_CHARACTER = (int) '!';
    /**
     * Printable ASCII without the space, from '!' (33) to '~' (126). After the application name,
     * every character in this range becomes a word character.
     */
    private static final int HIGHEST_CHARACTER = (int) '~';

    /** The category for ApplicationManager warnings and errors. */
    private static final String APP_APPMANAGER = "App.ApplicationManager"; //$NON-NLS-1$

    /** The port on which the Application Manager should listen for
     * incoming application requests
     */
    private static int port;

    /** User identification. */
    private static String userID;

    /** The socket listener for the appication manager */
    private static SocketListener socketListener;

    /** Application request buffer */
    private static ApplicationRequestBuffer requestBuffer;

    /** First integrated application request */
    private static ApplicationRequest initialRequest;

    /** Current application list */
    private static ApplicationList applicationList;

    /** Math Engine manager */
    private static MathEngineManager mathEngineManager;

    /** Application manager thread group */
    private static ApplicationManagerThreadGroup appMgrThreadGroup;

    /**
     * Set to -1 by -nokernel and -newkernel. Any other value is the port of the kernel named on
     * the command line.
     */
    private static int kernelPort;
    private static String kernelHostname;
    /** The kernel flag given on the command line (-nokernel or -newkernel), if any. */
    private static String kernelFlag;
    private static String kernelAuthcode;
    private static String appName;
    private static ArrayList firstAppArgs;
    
    private final static int ARG_LIST_SIZE = 10;
    private static ArrayList kernelArgs;

    /** On exit codes */
    private static final int EXIT_WITH_NO_ERROR = 0;
    /**
     * Passed to System.exit; on POSIX hosts the parent process sees status 255.
     */
    private static final int EXIT_WITH_ERROR = -1;
    
    private static String hostName;

    /**
     * Static entry point to Application Manager
     */
    public static void main(final String[] args) {
        Logger.info(APP_APPMANAGER, "Application Manager"); //$NON-NLS-1$
        Logger.info(APP_APPMANAGER, "Copyright 2001  Example Software Ltd. All rights reserved"); //$NON-NLS-1$

        try {
            com.tallezo.applicationmanager.ApplicationManager.setupLogging();

            // parse the command line arguments
            if (!com.tallezo.applicationmanager.ApplicationManager.parseArguments(args)) {
                Logger.error("ApplicationManager usage: Port  User id  [Kernel's port  Kernel's host name | -nokernel | -newkernel ]  [-kernelArgs=\"kernel arguments\"] authcode Application name  [Application arguments]"); //$NON-NLS-1$
                System.exit(EXIT_WITH_ERROR);
            }

            // start the application manager
            //
            final ApplicationManager appMgr = new com.tallezo.applicationmanager.ApplicationManager();


            Debug.assertion(appMgr != null, "Application Manager: constructor failed."); //$NON-NLS-1$
            if (appMgr == null) {
                Logger.error(APP_APPMANAGER, "Application Manager: error during initialization."); //$NON-NLS-1$
                final String errorMsg = "Out of Memory"  + "\n" +
                "Close one or some applications" + "\n" +
                "Run the maplet again by using Display command" + ".";
                final String tag = "Maplet Error";
                MapletError.showError(errorMsg, tag);

                Logger.error("Application Manager: error during initialization."); //$NON-NLS-1$  
                System.exit(EXIT_WITH_ERROR); //nothing started yet so error         
            }

            // From here the main thread holds the request buffer's monitor, which the wait in the
            // request loop needs. That wait releases the monitor so other threads can queue
            // requests. The constructor creates the buffer, so this block must come after it.
            synchronized (com.tallezo.applicationmanager.ApplicationManager.requestBuffer) {
                appMgr.startSocketListener();
                com.tallezo.applicationmanager.ApplicationManager.startFirstApplication(
                        com.tallezo.applicationmanager.ApplicationManager.kernelFlag);
                appMgr.processApplicationRequests();
            }
        }
        catch (final Throwable t) {
            // Any failure during start-up, Errors included, shows the message and ends the process
            // with EXIT_WITH_ERROR.
            final String msg = t.getLocalizedMessage();
            final String tag = "Maplets Error";
            MapletError.showError(msg, tag);
            System.exit(EXIT_WITH_ERROR); //nothing started yet so error
        }
    }


    /**
     * Parse the command line arguments
     *
     * @return true if the command line is correct, false otherwise
     */
    private static boolean parseArguments(final String[] args) {
        int tok;

        /* Analyze command line args */
        Debug.assertion(args.length >= 4,
                               "ApplicationManager usage: Port  User id  [Kernel's port" +  //$NON-NLS-1$
                               "  Kernel's host name | -nokernel | -newkernel ]  " +
                               "[-kernelArgs=\"kernel arguments\"] " +
                               " authcode Application name " +  //$NON-NLS-1$
                               " [Application arguments]");  //$NON-NLS-1$
        // This is only a lower bound. The shortest accepted form (port, user id, -nokernel,
        // authcode, application name) already has five words, and the token checks below decide
        // the rest.
        if (args.length < 4) {
            return false;
        }

        //Copy the command line arguments into one string
        String cmdLine = ""; //$NON-NLS-1$
        // Every argument gets one leading space, so {"5000", "bob"} becomes " 5000 bob". The
        // original argument boundaries are lost: the tokenizer re-splits on whitespace, so an
        // argument containing spaces becomes several tokens unless its text is in double quotes.
        for (int i = 0; i < args.length; i++) {
            cmdLine += " "; //$NON-NLS-1$
            cmdLine += args[i];
        }

        // The default tokenizer parses numbers, treats letters as word characters and quotes on '
        // and ". It also treats '/' as a comment start, so a '/' before the application name
        // discards the rest of the command line.
        final StreamTokenizer st = new StreamTokenizer(new StringReader(cmdLine));

        //Make sure that - is treated as a word char
        st.ordinaryChar('-');
        // Clearing '-' first removes its numeric meaning. As a word character, both "-nokernel"
        // and "-5" read as words rather than a minus sign or a negative number.
        st.wordChars('-','-');

        // With '=' also a word character, "-kernelArgs=" is read as one word, and the quoted
        // kernel arguments after it are a separate token.
        st.wordChars('=', '=');
        //Initialize the Application Parameters
        com.tallezo.applicationmanager.ApplicationManager.firstAppArgs = new ArrayList();
        com.tallezo.applicationmanager.ApplicationManager.kernelArgs = new ArrayList();

        try {
            // nval is a double and the cast truncates, so "5000.7" gives port 5000.
            if ((tok = st.nextToken()) == StreamTokenizer.TT_NUMBER) {
                com.tallezo.applicationmanager.ApplicationManager.port = (int) st.nval;
            }
            else {
                return false;
            }

            // Digits are still numeric here, so the user id must start with a letter, '-' or '='.
            // Digits and '.' may follow inside the word.
            if ((tok = st.nextToken()) == StreamTokenizer.TT_WORD) {
                com.tallezo.applicationmanager.ApplicationManager.userID = st.sval;
            }
            else {
                return false;
            }

            //Allow - option to take the place of the kernel params
            tok = st.nextToken();
            // This position holds either a kernel port followed by a host name, or one of the
            // kernel flags. A host written as a dotted numeric address starts with a digit, reads
            // as a number and is rejected.
            if (tok == StreamTokenizer.TT_NUMBER) {
                com.tallezo.applicationmanager.ApplicationManager.kernelPort = (int) st.nval;
                if ((tok = st.nextToken()) == StreamTokenizer.TT_WORD) {
                    com.tallezo.applicationmanager.ApplicationManager.kernelHostname = st.sval;
                }
                else {
                    return false;
                }
            }
            else if (tok == StreamTokenizer.TT_WORD) {
                // The flags match case-insensitively. The kernel host and authcode are blanked
                // here, and the authcode is read next anyway.
                if (st.sval.equalsIgnoreCase("-nokernel") || //$NON-NLS-1$
                    st.sval.equalsIgnoreCase("-newkernel")) { //$NON-NLS-1$
                    //Set the kernelPort = -1 to indicate that no kernel host and port were given
                    com.tallezo.applicationmanager.ApplicationManager.kernelPort = -1;
                    com.tallezo.applicationmanager.ApplicationManager.kernelFlag = st.sval;
                    com.tallezo.applicationmanager.ApplicationManager.kernelHostname = ""; //$NON-NLS-1$
                    com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode = ""; //$NON-NLS-1$
                }
                else { //Incorrect option
                    return false;
                }

            }
            else { //Incorrect parameter
                return false;
            }

            /* Ensure that authcode can contain numbers */
            st.ordinaryChars('0', '9');
            // From here digits are word characters, so an authcode such as "12ab" is one word
            // instead of the number 12 followed by "ab".
            st.wordChars('0', '9');

            if ((tok = st.nextToken()) == StreamTokenizer.TT_WORD) {
                com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode = st.sval;
            }
            else {
                return false;
            }

            //Should have the -kernelargs= string -or the Application name
            if ((tok = st.nextToken()) == StreamTokenizer.TT_WORD) {
                //Either Kernel Params or application name
                if (st.sval.equalsIgnoreCase("-kernelargs=")) { //$NON-NLS-1$
                    //Kernel Params are passed as one argument in quotes
                    if ((tok = st.nextToken()) == (int) '\"') {
                        //Break up the args by whitespace and parse
                        final String paramString = st.sval;

                        // The quoted text arrives as one token without its quotes and is split on
                        // whitespace, so "-q -b lib" yields "-q", "-b" and "lib". Quotes cannot be
                        // nested or escaped inside it.
                        final StringTokenizer stok = new StringTokenizer(paramString);
                        String arg = null;
                        while (stok.hasMoreTokens()) {
                            arg = stok.nextToken();
                            com.tallezo.applicationmanager.ApplicationManager.kernelArgs.add(arg);
                        }
                    }
                    else { //parameters should be preceded by a quote
                        return false;
                    }
                    // After the kernel arguments, the next token must be the application name.
                    tok = st.nextToken(); //Get the next token
                }
                //The token should be the name of the application
                if (tok == StreamTokenizer.TT_WORD) {
                    com.tallezo.applicationmanager.ApplicationManager.appName = st.sval;
                    //The other arguments should be passed as delimited strings
                    st.ordinaryChars(LOWEST_CHARACTER, HIGHEST_CHARACTER);
                    // Together with the call above, this makes every character from '!' to '~' a
                    // plain word character. Quotes, '/', digits and '.' lose their special
                    // meaning, and no token is read as a number. Application arguments split only
                    // at spaces and control characters: a/b "x y" gives a/b, "x and y".
                    st.wordChars(LOWEST_CHARACTER,HIGHEST_CHARACTER);
                    // Find the rest of the arguments
                    while ((tok = st.nextToken()) != StreamTokenizer.TT_EOF) {
                        if (tok == StreamTokenizer.TT_WORD) {
                            com.tallezo.applicationmanager.ApplicationManager.firstAppArgs.add(st.sval);
                        }
                        else {
                            // Any token that is not a word rejects the whole command line.
                            return false;
                        }
                    } //end reading the args
                }
            }
        }
        catch (final IOException e) {
            Debug.assertion(false, "Application Manager: IO Exception while parsing arguments."); //$NON-NLS-1$
            Logger.error("Application Manager: IO Exception while parsing arguments."); //$NON-NLS-1$
            return false;
        }

        return true;
    }

    /*
     * Create the required objects
     */
    private ApplicationManager() {
        // The host name is looked up first because it is used for kernels started locally.
        com.tallezo.applicationmanager.ApplicationManager.initializeHostName();
        com.tallezo.applicationmanager.ApplicationManager.socketListener = null;
        com.tallezo.applicationmanager.ApplicationManager.mathEngineManager = new MathEngineManager();
        com.tallezo.applicationmanager.ApplicationManager.applicationList = new ApplicationList();
        com.tallezo.applicationmanager.ApplicationManager.initialRequest = new ApplicationRequest();
        // main synchronizes on this buffer right after construction.
        com.tallezo.applicationmanager.ApplicationManager.requestBuffer = new ApplicationRequestBuffer();
        // The thread group calls back into this instance when an application thread throws.
        com.tallezo.applicationmanager.ApplicationManager.appMgrThreadGroup =
            new ApplicationManagerThreadGroup(this);
    }

    /*
     * Creates the first application.
     *
     * @param kernelOption - command line option that was provided
     *
     */
    private static void startFirstApplication(final String kernelOption) throws Exception {
        // -1 is the marker parseArguments sets for -nokernel and -newkernel. Any other value means
        // a kernel host and port were given.
        if (com.tallezo.applicationmanager.ApplicationManager.kernelPort != -1) {
            // user has specified a Kernel host and port
            com.tallezo.applicationmanager.ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION,
                                                                 com.tallezo.applicationmanager.ApplicationManager.appName,
                                                                 com.tallezo.applicationmanager.ApplicationManager.firstAppArgs,
                                                                 com.tallezo.applicationmanager.ApplicationManager.kernelPort,
                                                                 com.tallezo.applicationmanager.ApplicationManager.kernelHostname,
                                                                 com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode,
                                                                 com.tallezo.applicationmanager.ApplicationManager.kernelArgs);
        }
        else { // the user has chosen not to specify a kernel port or kernel host
            // Both flag cases pass port 0 with an empty host and authcode. For a new kernel,
            // addToMathEngineManager uses the local host name and the command-line authcode
            // instead.
            if (kernelOption.equalsIgnoreCase("-newkernel")) {
                // request the first application with a new kernel
                com.tallezo.applicationmanager.ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION_NEW_KERNEL,
                                                                     com.tallezo.applicationmanager.ApplicationManager.appName,
                                                                     com.tallezo.applicationmanager.ApplicationManager.firstAppArgs,
                                                                     0, "", "", com.tallezo.applicationmanager.ApplicationManager.kernelArgs); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else if (kernelOption.equalsIgnoreCase("-nokernel")) { //$NON-NLS-1$
                // request the first application with no kernel
                com.tallezo.applicationmanager.ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION_NO_KERNEL,
                                                                     com.tallezo.applicationmanager.ApplicationManager.appName,
                                                                     com.tallezo.applicationmanager.ApplicationManager.firstAppArgs,
                                                                     0, "", "", com.tallezo.applicationmanager.ApplicationManager.kernelArgs); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        startApplication(com.tallezo.applicationmanager.ApplicationManager.initialRequest);
    }

    /**
     * Initializes the socket and starts listening
     */
    private void startSocketListener() {
        //start socket listener
        final ReadyIndicator indicator = new ReadyIndicator();
        com.tallezo.applicationmanager.ApplicationManager.socketListener = new SocketListener(com.tallezo.applicationmanager.ApplicationManager.port,
                                         com.tallezo.applicationmanager.ApplicationManager.userID,
                                         com.tallezo.applicationmanager.ApplicationManager.requestBuffer,
                                         indicator);
        com.tallezo.applicationmanager.ApplicationManager.socketListener.setKernelArgs(com.tallezo.applicationmanager.ApplicationManager.kernelPort,
                                            com.tallezo.applicationmanager.ApplicationManager.kernelHostname,
                                            com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode);
        com.tallezo.applicationmanager.ApplicationManager.socketListener.setAppManager(this);
        final Thread socketListenerThread = new Thread(com.tallezo.applicationmanager.ApplicationManager.socketListener);
        // The monitor is taken before the listener thread starts, so its notification cannot be
        // lost between the readiness check and the wait. The loop also covers spurious wakeups.
        synchronized (indicator) {
            socketListenerThread.start();
            try {
                while (!indicator.isReady()) {
                    indicator.wait();
                }
            }
            catch (final InterruptedException e) {
                // An interrupt ends the wait early, and the method returns whether or not the
                // listener reported ready.
                Debug.assertion(false, "ApplicationManager: wait interrupted"); //$NON-NLS-1$
            }
        }
    }

    /**
     * Start listening for application requests
     */
    private void processApplicationRequests() {
        ApplicationRequest request = null;
        ApplicationRequestType operation;

        //request loop
        while (true) {
            //look for completed requests
            try {
                // The caller holds this monitor, as wait requires, and the loop rechecks emptiness
                // after every wakeup. This method never returns; the process ends through
                // shutdown.
                while (com.tallezo.applicationmanager.ApplicationManager.requestBuffer.isEmpty()) {
                    com.tallezo.applicationmanager.ApplicationManager.requestBuffer.wait();
                }
            }
            catch (final InterruptedException e) {
                // After an interrupt the loop goes on to the drain, which does nothing while the
                // buffer is still empty.
                Debug.assertion(false, "ApplicationManager: wait interrupted"); //$NON-NLS-1$
            }

            //process new requests
            while (!com.tallezo.applicationmanager.ApplicationManager.requestBuffer.isEmpty()) {
                //read next request from request buffer
                request = (ApplicationRequest) com.tallezo.applicationmanager.ApplicationManager.requestBuffer.remove(0);

                // Each request is handled while this thread still holds the buffer's monitor.
                operation = request.getOperation();

                // SHUTDOWN exits the process at once, so requests queued behind it never run.
                if (operation == ApplicationRequestType.EXIT) {
                    //application exit
                    applicationExited(request);
                }
                else if (operation == ApplicationRequestType.SHUTDOWN) {
                    //shutdown
                    shutdown(0);
                }
                else if (operation == ApplicationRequestType.EXITALLAPPS) {
                    // exit all applications
                    exitAllApps();
                }
                else if (operation == ApplicationRequestType.INTERRUPTALLAPPS) {
                    // interrupt all applications
                    com.tallezo.applicationmanager.ApplicationManager.applicationList.interruptAll();
                }
                else if (operation == ApplicationRequestType.APPLICATION ||
                         operation == ApplicationRequestType.APPLICATION_NO_KERNEL ||
                         operation == ApplicationRequestType.APPLICATION_NEW_KERNEL) {
                    //start new application
                    try {
                        // A failed start is logged both to the manager category and to the default
                        // log, and the loop continues. Errors are not caught here; they end the
                        // process through the handler in main.
                        startApplication(request);
                    }
                    catch (final ClassNotFoundException e) {
                        // Report the error and continue
                        Logger.error(APP_APPMANAGER, "Application Manager: " + request.getApplicationName() + " not found."); //$NON-NLS-1$ //$NON-NLS-2$

                        // This error shoule be reported to the app manager log, but not the user
                        Logger.error("Application Manager: " + request.getApplicationName() + " not found."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    catch (final NoSuchMethodException e) {
                        // There is not constructor for the specified application or the arguments are not correct
                        Logger.error(APP_APPMANAGER, "Application Manager: " + request.getApplicationName() + " invoked with incorrect parameters."); //$NON-NLS-1$ //$NON-NLS-2$

                        // This error should be reported to the app manager log, but not to the user
                        Logger.error("Application Manager: " + request.getApplicationName() + " invoked with incorrect parameters."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    catch (final InstantiationException e) {
                        // The app manager could not connect to a Math Engine
                        Logger.error(APP_APPMANAGER, "Application Manager: could not connect to Math Engine on " + //$NON-NLS-1$
                                     request.getKernelHost() + " at port " + request.getKernelPort()); //$NON-NLS-1$ //$NON-NLS-1$

                        // This error should be reported to the app manager log, but not to the user
                        Logger.error("Application Manager: could not connect to Math Engine on " + //$NON-NLS-1$
                                     request.getKernelHost() + " at port " + request.getKernelPort()); //$NON-NLS-1$ //$NON-NLS-1$
                    }
                    catch (final NotAnApplicationException e) {
                        Logger.error(APP_APPMANAGER, "Application Manager: " + request.getApplicationName() + //$NON-NLS-1$
                                     " is not an Application nor a MathEngineApplication."); //$NON-NLS-1$

                        // This error should be reported to the app manager log, but not to the user
                        Logger.error("Application Manager: " + request.getApplicationName() + //$NON-NLS-1$
                                     " is not an Application nor a MathEngineApplication."); //$NON-NLS-1$
                    }
                    catch (final Exception e) {
                        // Any other exception from a start is also logged and does not stop the
                        // loop.
                        Debug.assertion(false, "Application Manager: Application failed: " + e.toString()); //$NON-NLS-1$
                        Logger.error("Application Manager: Application failed: " + e.toString()); //$NON-NLS-1$
                    }
                }
                else {
                    Debug.assertion(false, "Application Manager: Invalid application request"); //$NON-NLS-1$
                }
            }//end process loop
        }//end request loop
    }

    /**
     * Start a new Application
     */
    private static void startApplication(final ApplicationRequest request)
    throws Exception {
        Runnable app = null;

        Logger.info(APP_APPMANAGER, "ApplicationManager: " + "starting local application " +  //$NON-NLS-1$ //$NON-NLS-2$
                     request.getApplicationName() + " " + //$NON-NLS-1$
                     request.getApplicationArguments().toString());

        Class appType = null;
        try {

            // The name must be fully qualified. Loading the class runs its static initializers.
            final Class appClass = Class.forName(request.getApplicationName());

            final Class[] interfaces = appClass.getInterfaces();
            boolean found = false;

            // Check to make sure that we have the correct class
            for (int i = 0; i < interfaces.length; i++) {
                // Only the interfaces the class declares itself are checked, so a class that gets
                // Application or MathEngineApplication through a superclass or a subinterface is
                // rejected. The two Class objects are loaded on first use and then cached.
                if (interfaces[i].equals((com.tallezo.applicationmanager.ApplicationManager.applicationClass == null) ?
                                (com.tallezo.applicationmanager.ApplicationManager.applicationClass =
                                    loadClass("com.tallezo.applicationmanager.Application")) :
                                com.tallezo.applicationmanager.ApplicationManager.applicationClass) ||
                   interfaces[i].equals((com.tallezo.applicationmanager.ApplicationManager.mathEngineApplicationClass == null) ?
                                (com.tallezo.applicationmanager.ApplicationManager.mathEngineApplicationClass =
                                    loadClass("com.tallezo.applicationmanager.MathEngineApplication")) :
                                com.tallezo.applicationmanager.ApplicationManager.mathEngineApplicationClass)) {
                    found = true;
                }
            }

            // We are unable to create this class since it is not an Application
            if (!found) {
                throw new NotAnApplicationException(request.getApplicationName());
            }

            // Initialize the array of arguments
            final Class size_defn[] = new Class[request.getApplicationArguments().length];

            // The classes to send to the constructor have to match arguments, otherwise an error is thrown.
            // We will loop through all of the constructors to find one that matches our arguments.
            Constructor constr = null;

            // If this class has no parent, then we know the arguments will be String
            if (request.getParent() == null) {
                // Without a parent, every argument is taken as a String; two arguments, for
                // example, need a public constructor of exactly (String, String).
                for (int i = 0; i < request.getApplicationArguments().length; i++) {
                    size_defn[i] = Class.forName("java.lang.String"); //$NON-NLS-1$
                }
            }
            else {
                // We need to figure out the parameter types that the constructor expects and create
                // an array of Class objects that correspond to the number and the types of the parameter.
                // If there is no suitable constructor, an exception will be thrown.

                final Object [] applArgs = request.getApplicationArguments();
                // Only public constructors are considered, and the first one whose parameters
                // match wins. A parameter matches when it equals the argument's class or one of
                // the interfaces that class declares directly; superclasses are not checked.
                final Constructor[] constrActual = appClass.getConstructors();
                boolean match = false;

                // For each of the constructors
                for (int i = 0; i < constrActual.length; i++) {

                    match = false;

                    final Class params[] = (constrActual[i]).getParameterTypes();

                    // If the number of arguments is the same, we may have a match
                    if (applArgs.length == params.length) {

                        // With no arguments, a zero-parameter constructor matches at once and the
                        // parameter loop does not run.
                        if (applArgs.length == 0) {
                            match = true;
                        }

                        boolean match_this_class;

                        // check each argument against the types specified in the constructor
                        for (int j = 0; j < params.length; j++) {

                            final Class class1 = params[j];

                            match_this_class = false;

                            final Class class2 = applArgs[j].getClass();

                            // if the classes do not equal then the argument's class must
                            // implement the parameter type as an interface
                            if (!class2.equals(class1)) {

                                final Class[] interface_class = class2.getInterfaces();
                                for (int z = 0; z < interface_class.length; z++) {

                                    if (interface_class[z].equals(class1)) {
                                        size_defn[j] = interface_class[z];
                                        match_this_class = true;
                                        break;
                                    }
                                }
                            } // if classes are not equal
                            else { // class2 and class1 equal
                                size_defn[j] = class1;
                                match_this_class = true;
                            }
                            // If all is well, we match up the types and number of arguments, we have
                            // find the correct constructor and no need to continue.  This constructor
                            // will be used.
                            if (match_this_class == false) {
                                break;
                            }
                            // A constructor counts as a match only once its last parameter has
                            // matched.
                            if ((j == (params.length - 1))) {
                                match = true;
                            }
                        } // for each parameters
                        // time to see if we have found a match
                        if (match) {
                            break; // exit outer "for" loop over all the constructors
                        }
                        else if (i == (constrActual.length - 1)) {
                            throw new NoSuchMethodException();
                        }
                    } // if matching number of params and parameters
                }
            }
            // Initialize the object with the required arguments.
            final Object arglist[] = request.getApplicationArguments();
            // size_defn holds the exact parameter types chosen above, and getConstructor needs
            // them to equal the declared ones. Exceptions thrown by the constructor arrive wrapped
            // in InvocationTargetException. The new instance must be usable as both a Runnable and
            // an Application below.
            constr = appClass.getConstructor(size_defn);
            app = (Runnable) constr.newInstance(arglist);
        }
        catch (final Exception e) {
            // The exception is logged and rethrown so the caller's typed catches decide how to
            // report it.
            Logger.info(APP_APPMANAGER, e.toString());

            throw e;
        }

        // The thread joins the manager's thread group, so an uncaught exception in the application
        // ends the whole manager with status -1. Other applications are disabled before this one
        // is added, and the thread starts only after registration; applicationExited enables them
        // again.
        if (app != null) {
            //add application to list
            final Thread appThread = new Thread(com.tallezo.applicationmanager.ApplicationManager.appMgrThreadGroup, app);
            if (appThread == null) {
                return;
            }

            //if math engine application, add to math engine manager
            if (app instanceof MathEngineApplication) {
                // The math engine buffer and the request buffer are both set before the thread
                // starts. addToMathEngineManager can return null, which is passed on unchanged.
                final MathEngineRequestBuffer requestBuffer =
                        addToMathEngineManager((Application) app, request);
                //set reference to Math Engine Request Buffer
                ((MathEngineApplication)app).setMathEngineRequest(requestBuffer);
            }
            ((Application) app).setApplicationRequest(com.tallezo.applicationmanager.ApplicationManager.requestBuffer);

            // disable buttons for all applications
            com.tallezo.applicationmanager.ApplicationManager.applicationList.disableApps();

            // add application to the application list
            com.tallezo.applicationmanager.ApplicationManager.applicationList.addApplication((Application) app,
                    appThread,
                    request.getParent(),
                    request.isAChild());

            // start the app thread
            appThread.start();
        }
    }

    /**
     * Decide how an app will communicate with the math engine (and which math engine)
     */
    private static MathEngineRequestBuffer addToMathEngineManager(
            final Application app, final ApplicationRequest request)
        throws InstantiationException {

        MathEngine mathEngine = null;
        MathEngineRequestBuffer mathEngineRequestBuffer = null;

        // For APPLICATION, kernel port 0 shares the parent's engine, or starts a new local one if
        // the parent has none; a non-zero port connects to the given host. APPLICATION_NEW_KERNEL
        // always starts a new local engine, and APPLICATION_NO_KERNEL gets null.
        if (request.getOperation() == ApplicationRequestType.APPLICATION) {
            if (request.getKernelPort() == 0) {
                Debug.assertion(request.getParent() != null,
                                "Application Manager: parent cannot be null"); //$NON-NLS-1$
                if (request.getParent() == null) {
                    return null;
                }

                // This application will use its parent's math engine
                try {
                    // hostName may be null if the local host lookup failed at start-up.
                    mathEngine = com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.getMathEngine(request.getParent());
                }
                catch (final MathEngineNotFoundException e) {
                    // parent does not have a math engine, create a new one
                    mathEngine =
                        com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.createMathEngine(
                            0, com.tallezo.applicationmanager.ApplicationManager.hostName,
                            com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode,
                            request.getKernelArgs()); // create a new kernel

                }
                try {
                    mathEngineRequestBuffer =
                        com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.addApplication(app,
                                                   mathEngine);
                }
                catch (final MathEngineNotFoundException e) {
                    Debug.assertion(false, "Application Manager -- addToMathEngineManager: math engine not found."); //$NON-NLS-1$
                    return null;
                }
            }
            else {
                // An InstantiationException from createMathEngine propagates to the request loop,
                // which logs it as a failed connection.
                mathEngine = com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.createMathEngine(request.getKernelPort(),
                                                             request.getKernelHost(),
                                                             request.getKernelAuth(),
                                                             request.getKernelArgs());
                try {
                    mathEngineRequestBuffer =
                        com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.addApplication(app,
                                                   mathEngine);
                }
                catch (final MathEngineNotFoundException e) {
                    Debug.assertion(false, "Application Manager -- addToMathEngineManager: math engine not found."); //$NON-NLS-1$
                    return null;
                }
            }
        }
        else if (request.getOperation() == ApplicationRequestType.APPLICATION_NEW_KERNEL) {
            // start a new kernel for the application
            mathEngine = com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.createMathEngine(
                    0,
                    com.tallezo.applicationmanager.ApplicationManager.hostName,
                    com.tallezo.applicationmanager.ApplicationManager.kernelAuthcode,
                    request.getKernelArgs());
            try {
                mathEngineRequestBuffer =
                    com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.addApplication(app,
                                               mathEngine);
            }
            catch (final MathEngineNotFoundException e) {
                Debug.assertion(false, "Application Manager -- addToMathEngineManager: math engine not found."); //$NON-NLS-1$
                return null;
            }
        }
        return mathEngineRequestBuffer;
    }

    /**
     * Handle application exit requests.
     */
    private void applicationExited(final ApplicationRequest request) {
        Logger.info(APP_APPMANAGER, "ApplicationManager: " + "application exited: " +  request.getApplication().getClass().getName());//$NON-NLS-1$//$NON-NLS-2$

        try {
            // The first element is taken to be the exited application itself and is skipped; the
            // rest are its descendants. Each descendant is shut down and, if it uses a math
            // engine, unregistered there. Then the whole subtree leaves the list and the other
            // applications are enabled again.
            final Enumeration appTreeIter =
                com.tallezo.applicationmanager.ApplicationManager.applicationList.getApplicationTree(request.getApplication());
            if (appTreeIter == null) {
                return;
            }

            // ignore the root of the subtree (this is the application that has exited)
            appTreeIter.nextElement();

            // find all the other applications and shut them down
            while (appTreeIter.hasMoreElements()) {
                final DefaultMutableTreeNode subTreeNode = (DefaultMutableTreeNode) appTreeIter.nextElement();
                Debug.assertion(subTreeNode != null,
                                "ApplicationManager -- applicationExited: application tree is invalid."); //$NON-NLS-1$

                // skip invalid nodes of the tree
                if (subTreeNode == null) {
                    continue;
                }
                final Application subTreeApp = ((ApplicationListElement)subTreeNode.getUserObject()).getApplication();
                Debug.assertion(subTreeApp != null,
                                "ApplicationManager -- applicationExited: application tree is invalid."); //$NON-NLS-1$
                if (subTreeApp == null) {
                    continue;
                }
                subTreeApp.shutdown();
                // Application is a Math Engine App, remove from Math Engine Manager
                if (subTreeApp instanceof MathEngineApplication) {
                    try {
                        com.tallezo.applicationmanager.ApplicationManager.mathEngineManager.removeApplication(subTreeApp);
                    }
                    catch (final ApplicationNotFoundException e) {
                        Debug.assertion(false, "Application Manager -- applicationExited: " +
                                        "application not found."); //$NON-NLS-1$
                    }
                }
            }

            // remove all the applications and sub applications from the list
            com.tallezo.applicationmanager.ApplicationManager.applicationList.removeApplicationTree(request.getApplication());

            if (request.getApplication() instanceof MapletContext) {
                ((MapletContext)request.getApplication()).dispose();
            }

            // enable the buttons of all the applications
            com.tallezo.applicationmanager.ApplicationManager.applicationList.enableApps();
        }
        catch (final NoSuchElementException e) {
            // If the application is not in the list, nothing is removed and the other applications
            // stay as they were.
            Debug.assertion(false, "Application Manager: applicationExited -- Application not found"); //$NON-NLS-1$
            return;
        }

        if (com.tallezo.applicationmanager.ApplicationManager.applicationList.isEmpty()) {
        }
    }

    /**
     * Called by the threadgroup of the Application Manager when an Application dies.
     */
    void applicationDied(final Thread deadApp) {
        Logger.info(APP_APPMANAGER, "ApplicationManager: application died.");//$NON-NLS-1$
        // Any uncaught exception in an application thread ends the whole manager with status -1.
        shutdown(-1);
    }

    /**
     * Activates the Application Manager logging if the maple.logging system property
     * is "on", using the log4j.config file in the user.home directory. Otherwise
     * logging is deactivated.
     */
    private static void setupLogging() {
        // The property must be exactly "on"; the comparison is case-sensitive.
        if ("on".equals(System.getProperty("maple.logging"))) { //$NON-NLS-1$//$NON-NLS-2$
            final String directorySeparator = System.getProperty("file.separator"); //$NON-NLS-1$
            Logger.activate(
                    System.getProperty("user.home") +  //$NON-NLS-1$
                    directorySeparator + "log4j.config");  //$NON-NLS-1$
            Logger.debug("Logging has been activated."); //$NON-NLS-1$
        }
        else {
            Logger.deactivate();
        }
    }

    /**
     * Initialize the name of the host on which the ApplicationManager is running.  This information
     * is used while creating MathEngine's when no primary kernel is provided.
     */
    private static void initializeHostName() {
        try {
            // On failure hostName stays null and is passed as is to createMathEngine for new local
            // kernels.
            com.tallezo.applicationmanager.ApplicationManager.hostName = InetAddress.getLocalHost().getHostName();
        }
        catch ( final SecurityException e ) {
            Logger.error("ApplicationManager: can't get host name"); //$NON-NLS-1$
            com.tallezo.applicationmanager.ApplicationManager.hostName = null;
        }
        catch ( final UnknownHostException e ) {
            Logger.error("ApplicationManager: can't get host name"); //$NON-NLS-1$
            com.tallezo.applicationmanager.ApplicationManager.hostName = null;
        }
    }

    /**
     * Shutdown the Application Manager
     *
     * @param errorCode error code with which to shutdown
     */
    private static void shutdown(final int errorCode) {
    	Logger.info(APP_APPMANAGER, "ApplicationManager: shutting down");//$NON-NLS-1$
        // This ends the JVM immediately; applications get no shutdown call here.
        System.exit(errorCode);
    }

    /**
     * exit all applications
     */
    private void exitAllApps() {
        // Open error dialogs are closed before the applications are told to exit.
        MapletError.disposeAll();
        com.tallezo.applicationmanager.ApplicationManager.applicationList.exitAll();
    }


    public ApplicationList getAppList() {
        return com.tallezo.applicationmanager.ApplicationManager.applicationList;
    }
    
    private static class NotAnApplicationException extends Exception {
        
        private NotAnApplicationException(final String message) {
            super(message);
        }
    
    }
    
    static Class applicationClass;
    static Class mathEngineApplicationClass;
    
    /**
     * Turns ClassNotFoundException into an Error so the lookup can be used inside expressions
     * without a throws clause. In startApplication such an Error passes the Exception catches and
     * reaches main's Throwable handler, ending the process.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
