/*
 * Forwards command-line arguments to a running ApplicationManager over a localhost socket, and
 * starts one in-process first when none answers. The constructor removes -standalone and records
 * -locale, and the locale picks the lock file. run preloads fonts and installs the event queue
 * delegate. It then finds the manager's port, first from ApplicationManager and then from the lock
 * file, connects, and sends the arguments through ClientProtocol. If no socket is obtained,
 * launchApplication binds a receiver socket, starts the manager on a daemon thread, waits for the
 * manager to write back its server port, and run connects again. The static initializer holds the
 * Mac event dispatch thread until the host handlers are loaded, and can redirect stdout and stderr
 * to a debug log.
 */
package com.tallezo.application;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.components.WmiMacHostAdapter;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

import javafx.application.Platform;

import javax.net.ServerSocketFactory;
import javax.swing.SwingUtilities;

import awtstandin.EventQueueDelegate;

/**
 * 
 * Launch the application 
 *
 */
public class Launcher implements Runnable
{
    
    
    /**
     * First port startReceiver tries. It is post-incremented on every attempt, including the one
     * that binds, so a later call starts one higher. It is static and shared by all instances.
     */
    private static int RECEIVE_PORT = 23232;
    /**
     * Thirty seconds in milliseconds. It is the accept timeout while waiting for the manager's
     * callback and the cap on the lock file wait in getServerPort.
     */
    private static final int _timeOut = 30000;
    /**
     * Makes the Mac font preload in doFontPreload happen at most once per JVM.
     */
    private static boolean _fontPreloadComplete;
    
    /**
     * Arguments sent to the manager, with every -standalone removed and -locale kept together with
     * its value.
     */
    private String[] arguments;
    /**
     * Server port that a manager launched by this instance reported back. While it is -1,
     * getServerSocket falls back to getServerPort.
     */
    private int serverPort= -1;
    /**
     * When true, run does not look for an existing manager and launchApplication passes
     * -standalone.
     */
    private boolean standalone= false;
    private String locale = "en";
    /**
     * Lock file under ApplicationManager.LOCK_DIR named by the best-match locale's toString.
     * getServerPort reads the manager's port from it.
     */
    private File LOCK_FILE;
    public static boolean CODE_EDITOR_CLASSIC = false;

    static {
        
        // On Mac, hold the event dispatch thread until the file open
        // handlers have been loaded, so they are in place very early.
        final Object monitor= new Object();
        // A one-element array lets the anonymous Runnable see the flag set later in the
        // initializer. The flag is only read and written while holding monitor.
        final boolean[] released = { false };
        if (RuntimePlatform.isMac()) {
            // The queued runnable takes over the event dispatch thread and blocks there, so no
            // event queued after it runs until the handlers below are loaded and released is set.
            SwingUtilities.invokeLater(new Runnable() {

                /*
                 * (non-Javadoc)
                 * 
                 * @see java.lang.Runnable#run()
                 */
                public void run()
                {
                    synchronized (monitor) {
                        try {
                            // Waiting in a loop covers spurious wakeups. It also covers the case
                            // where the release happened before this runnable started, in which
                            // case it never waits.
                            while (!released[0]) {
                                monitor.wait();
                            }
                        } catch (InterruptedException e1) {
                            // An interrupt is logged and the runnable returns, which frees the
                            // event dispatch thread before the handlers are loaded.
                            WmiErrorLog.log(e1);
                        }
                    }
                }
                
            });
        }

        // Only with -DLauncher.debug=true. Output goes to ~/.tallezo/debug.log unless
        // Launcher.debug.log names another path. FileOutputStream truncates the file, so each
        // launch overwrites the previous log.
        if (Boolean.getBoolean("Launcher.debug") == true) {
            File homeDir = new File(System.getProperty("user.home"));
            File tallezoBase = new File(homeDir, ".tallezo");
            File logFile = new File(tallezoBase, "debug.log");
            
            String logFileLocation;
            if ((logFileLocation = System.getProperty("Launcher.debug.log")) != null) {
                logFile = new File(logFileLocation);
            }
            
            FileOutputStream fout = null;
            try {
                // Missing parent directories and the file are created first, and the
                // FileOutputStream below then opens it.
                if (!logFile.exists()) {
                    if (!logFile.getParentFile().exists()) {
                        logFile.getParentFile().mkdirs();
                    }
                    logFile.createNewFile();
                }
                fout = new FileOutputStream(logFile);
                // Autoflush is on, so each println reaches the log at once. If opening fails, the
                // catches below print the trace and the console streams stay in place.
                PrintStream ps = new PrintStream(fout, true);
                System.setOut(ps);
                System.setErr(ps);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (RuntimePlatform.isMac()) {
            WmiMacHostAdapter.setQueueFilesForOpen(false);
            
            WmiMacHostAdapter.loadHandlers();
            // Setting the flag and calling notifyAll under the same monitor wakes the held
            // runnable. Without this the event dispatch thread would stay blocked.
            synchronized(monitor) {
                released[0] = true;
                monitor.notifyAll();
            }
        }
        
        _fontPreloadComplete = false;
        
        CODE_EDITOR_CLASSIC = false;
    }
    

    public static void main(String[] args) {
        // This JDK networking property lets HttpURLConnection send headers it normally restricts.
        System.setProperty("sun.net.http.allowRestrictedHeaders","true");
        
        // Keep the JavaFX runtime alive after its last window closes.
        Platform.setImplicitExit(false);

        (new Launcher(args)).run();
    }
    
    
    /**
     * Example: args {"-standalone","-locale","fr","a.mw"} gives standalone true, locale "fr", and
     * arguments {"-locale","fr","a.mw"}. If -locale is the last argument, the default locale
     * string is appended after it instead.
     */
    public Launcher(String[] args) {
        super();
        
        // Strip out -standalone and note the requested locale for the lock file
        locale = Locale.getDefault().toString();
       
        Vector a = new Vector();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if ("-standalone".equals(arg)) {
                standalone  = true;
            } else if ("-locale".equals(arg)) {
                a.add(arg);
                if (i < args.length - 1) {
                    locale = args[++i];
                }
                a.add(locale);
            } else {
                a.add(arg);
            }
        }
        // Maps the requested locale to a supported one, whose toString names the lock file.
        Locale bestMatch = ApplicationManager.getBestMatchForLocaleArg(locale);
        
        LOCK_FILE = new File(ApplicationManager.LOCK_DIR, bestMatch.toString());
        arguments = new String[a.size()];
        a.copyInto(arguments);
    }

    

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // We need to make sure we don't create 2 different ApplicationManager instances so synchronizing
        // here prevents that
        synchronized (Launcher.class) {

            // Both calls are static and check their own state, so a second run repeats neither the
            // preload nor the delegate install.
            doFontPreload();
            
            installEventQueueDelegate();
        
            // Now check the system properties
            String property = System.getProperty("tallezo.CodeEditorClassic");
            // Only an explicit "false" is acted on; any other value leaves the field unchanged.
            if (property != null && "false".equalsIgnoreCase(property.toString())) {
                CODE_EDITOR_CLASSIC = false;
            }
            
            Socket sock = null;
            boolean appManagerFailed = false;
            
            // In standalone mode sock starts null, so a new manager is always launched.
            sock = standalone ? null : getServerSocket();
            
            if (sock == null) {
                // We weren't able to connect to the ApplicationManager so start it and ask for our socket again.
                try {
                    
                    // launchApplication sets serverPort from the manager's callback, so the second
                    // getServerSocket connects to that port without reading the lock file.
                    launchApplication();
                    sock = getServerSocket();
                } catch (Exception e) {
                    appManagerFailed = true;
                    WmiConsoleLog.fatal(e.getLocalizedMessage());
                } finally {
                    // Returning from finally ends run after the fatal log, and no arguments are
                    // sent.
                    if (appManagerFailed) {
                        return;
                    }
                }
            }
            
            if (sock != null && sock.isConnected()) {
                ClientProtocol cp;
                try {
                    cp = new ClientProtocol(sock);
                    StringBuffer sb = new StringBuffer();
                    if (arguments != null && arguments.length > 0) {
                        // Handle commas by converting them to <comma>
                        for (String arg : arguments) {
                            // Example: {"-locale","en","a,b.mw"} becomes
                            // "-locale,en,a<comma>b.mw,". trim removes only whitespace, so the
                            // trailing comma stays. No arguments give an empty command.
                            sb.append(arg.replace(",", "<comma>"));
                            sb.append(',');
                        }
                    }
                    
                    cp.setCommand(sb.toString().trim());
                    
                    cp.executeProtocol();
                    
                    // The exchange status is checked only after executeProtocol returns. An error
                    // is logged, and the socket is still closed.
                    if (cp.getStatus() == ExchangeProtocol.Status.Error) {
                        WmiConsoleLog.error("Exchange protocol error: " + cp.getStatusMessage());
                    }
                    
                    sock.close();
                } catch (IOException e) {
                    e.printStackTrace(System.err);
                }
            } else {
                // A non-null sock here was created but is not connected, so its remote address is
                // added to the message.
                WmiConsoleLog.error("Could not establish socket connection" + (sock == null ? "" : " to " + sock.getRemoteSocketAddress()));
            }
        } 
        
    }
    
    
    private void launchApplication() throws IOException {
        // Accepts a single connection on its own thread and keeps it for reading after join. s
        // stays null when accept fails or times out.
        class SocketAcceptor implements Runnable {
            private Socket s;
            private ServerSocket receiver;
            
            public SocketAcceptor(ServerSocket receive) {
                receiver = receive;
            }
            
            public void run() {
                try {
                    s = receiver.accept();
                } catch (IOException e1) {
                    WmiConsoleLog.error(e1.getLocalizedMessage());
                }
            }

            public Socket getSocket() {
                return s;
            }
            
        }
        
        // startReceiver keeps trying ports until one binds, so the check below guards a socket
        // that is unexpectedly unbound.
        ServerSocket receiverSocket = startReceiver();
        if (receiverSocket == null || !receiverSocket.isBound()) {
            throw new RuntimeException("Could not bind server socket to listen for application manager startup success");
        }
        
        // The accept timeout bounds the join below, so launchApplication returns even if the
        // manager never connects back.
        receiverSocket.setSoTimeout(_timeOut);
        SocketAcceptor sa = new SocketAcceptor(receiverSocket);
        Thread receiveThread = new Thread(sa, "ReceiveThread");
        // Daemon threads here and below do not keep the JVM alive on their own.
        receiveThread.setDaemon(true);
        receiveThread.start();
        
        // Example: receiver port 23232, locale "en", standalone gives
        // {"23232","-locale","en","-standalone"}. The receiver's port is passed first.
        final String args[] = new String[(standalone ? 4 : 3)];
        args[0] = String.valueOf(receiverSocket.getLocalPort());
        args[1] = "-locale";
        args[2] = locale;
        if (standalone) {
            args[3] = "-standalone";
        }
        
        Runnable appManagerTask = new Runnable() {
            public void run() {
                // Runs on its own thread so launchApplication can wait for the callback at the
                // same time.
                ApplicationManager.start(args);
            }
        };
        Thread appMgrThread = new Thread(appManagerTask, "AppMgr Thread");
        appMgrThread.setDaemon(true);
        appMgrThread.start();
        
        
        // Blocks until accept returns. The server socket has a timeout, so this waits for the
        // manager to connect, for accept to fail, or for the timeout to expire.
        if (receiveThread.isAlive()) {
            try {
                receiveThread.join();
            } catch (InterruptedException e) {
                WmiConsoleLog.error(e.getLocalizedMessage());
            }
        }
        
        // Null after a timeout or failed accept. In that case serverPort stays -1 and run's second
        // getServerSocket falls back to getServerPort.
        Socket appManagerSocket = sa.getSocket();
        if (appManagerSocket != null) {
            BufferedReader br = new BufferedReader(new InputStreamReader(appManagerSocket.getInputStream()));
            // The first line is parsed as a decimal port, for example "45678" gives serverPort
            // 45678. A non-numeric line is logged and serverPort keeps its value.
            String port = br.readLine();
            try {
                serverPort = Integer.parseInt(port.trim());
            } catch (NumberFormatException nfe) {
                WmiConsoleLog.error(nfe.getLocalizedMessage());
            } finally {
                // The receiver is closed once the callback has been read, whether or not parsing
                // succeeded.
                receiverSocket.close();
            }
            
        }
    }
    

    /**
     * Tries one port per pass, starting at RECEIVE_PORT and moving upward, logging each bind
     * failure until one binds.
     */
    private ServerSocket startReceiver() {
        ServerSocket xs = null;
        
        // ensure we have a ServerSocket
        while (xs == null) {
            // make sure we don't collide with another port
            try {
                // Post-increment tries the current value and then advances. Example: if 23232 is
                // taken, the error is logged and the next pass tries 23233.
                xs = ServerSocketFactory.getDefault().createServerSocket(RECEIVE_PORT++);
            } catch (IOException e) {
                WmiConsoleLog.error(e.getLocalizedMessage());
            }

            
        }

        return xs;
    }
    
    /**
     * Uses serverPort when known, otherwise getServerPort. Returns null when the port is not
     * positive, so 0 and -1 both give null, or when the connection fails.
     */
    private Socket getServerSocket() {
        Socket sock = null;
        
        int port = serverPort;
        if (port < 0) {
            port = getServerPort();
        }
        // get a socket connection to the ApplicationManager
        if (port > 0) {
            try {
                sock = new Socket("localhost", port);
            } catch (UnknownHostException e) {
                WmiConsoleLog.error(e.getLocalizedMessage());
           } catch (IOException e) {
                // A failed connection, such as no manager listening, is logged as a warning and
                // yields null, which makes run launch the manager.
                WmiConsoleLog.warning(e.getLocalizedMessage());
          }
        }

        return sock;
    }
    
    /**
     * An in-process manager's port is preferred. Otherwise the lock file is read, and -1 is
     * returned when it does not exist.
     */
    private int getServerPort() {
        int port = ApplicationManager.getServerPort();
        if (port > -1) {
            // it has already been started and we've found it!
            return port;
        }
        File lockFile = LOCK_FILE;
        if (!lockFile.exists()) {
            // must not be running
            return  -1;
        }
        
        // Don't wait forever for the lock file to be present.
        long beginCheck = System.currentTimeMillis();
        // Polls every millisecond until the file exists or _timeOut milliseconds have passed.
        while (!lockFile.exists() && System.currentTimeMillis() - beginCheck < _timeOut) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                WmiConsoleLog.error(e.getLocalizedMessage());
            }
        }

        FileReader freader;
        try {
            freader = new FileReader(lockFile);
            BufferedReader reader = new BufferedReader(freader);
            StringBuffer sb = new StringBuffer();
            // All lines are joined without separators before parsing. If parsing or reading fails,
            // the negative value from ApplicationManager.getServerPort is returned and
            // getServerSocket makes no connection.
            while(reader.ready()) {
                sb.append(reader.readLine());
            }
            freader.close();
            port = Integer.parseInt(sb.toString());
        } catch (NumberFormatException nfe) {
            WmiConsoleLog.error(nfe.getLocalizedMessage());
        } catch (FileNotFoundException fnfe) {
            WmiConsoleLog.error(fnfe.getLocalizedMessage());
        } catch (IOException ioex) {
            WmiConsoleLog.error(ioex.getLocalizedMessage());
        }

        return port;
    }


    /**
     * Mac only: resolves one font through WmiFontResolver so font resolution has already run once
     * before first use. The flag keeps it to one preload.
     */
    public static void doFontPreload() {
        if (RuntimePlatform.isMac()) {
            // preload fonts.  This makes it more likely that
            // the fonts will be properly laid out and sized
            // when printing on first use
            if (!_fontPreloadComplete) {
                WmiFontAttributeSet preLoadSet=new WmiFontAttributeSet();
                preLoadSet.setFamily("Times New Roman");
                preLoadSet.setSize(1);
                preLoadSet.setStyle(2, true);
                WmiFontResolver.getFont(preLoadSet, 100, false);
                _fontPreloadComplete = true;
            }
        }
    }
    
    /**
     * Mac only, and only when the tallezo.bypassAccessibilityPoll property equals "true" ignoring
     * case. It wraps the current delegate, and the instanceof check stops a second run from
     * wrapping it again.
     */
    public static void installEventQueueDelegate() {
        if (RuntimePlatform.isMac()) {
            // Opt-in via -Dmaplesoft.bypassAccessibilityPoll=true: installs a delegate
            // that skips accessibility polling requests on the event dispatch thread.

            final String accessibilityPoll = System.getProperty("tallezo.bypassAccessibilityPoll");
            if (null != accessibilityPoll && "true".equalsIgnoreCase((accessibilityPoll.toString()))) {
                    EventQueueDelegate.Delegate delegate = EventQueueDelegate.getDelegate();
                    if (delegate instanceof MacEventQueueDelegate) {
                        // Already installed
                    } else {
                        EventQueueDelegate.setDelegate(new MacEventQueueDelegate(delegate));
                    }
            }
        }
    }
   

    /**
     * <p>
     * An implementation of the <code>EventQueueDelegate.Delegate</code> interface that is capable of filtering out
     * accessibility polling requests on Mac OSX.
     * </p>
     *
     *
     */
    private static class MacEventQueueDelegate implements EventQueueDelegate.Delegate {

        /**
         * Wraps the previous delegate. Before dispatch it swaps the runnable of Mac peer events
         * whose callable mentions an accessibility class for a no-op, and then defers to the
         * parent.
         */
        private EventQueueDelegate.Delegate _parent = null;
        /**
         * Peer event class looked up by name in either toolkit. When both lookups fail it stays
         * null and beforeDispatch only forwards.
         */
        private Class<?> candidateClassType = null;
        private Field runnableField = null;
        
        /**
         * Shared no-op put in place of a filtered event's runnable, so the event is still
         * dispatched but does no work.
         */
        private final static Runnable dummy = new Runnable() {

            public void run() {
                
                // do nothing
            }
            
        };


        public MacEventQueueDelegate(EventQueueDelegate.Delegate parent) {
            super();

            _parent = parent;
            
            try {
                candidateClassType = Class.forName("apple.awt.CToolkit$CPeerEvent");
            } catch (ClassNotFoundException e) {
                try {
                    // Fall back to the alternative toolkit class
                    candidateClassType = Class.forName("sun.lwawt.macosx.LWCToolkit$CPeerEvent");
                } catch (ClassNotFoundException e2) {
                    // There isn't a candidate class type, so just make it null
                    candidateClassType = null;
                }
            }
            
            if (candidateClassType != null) {
                // The field may be declared on a superclass; getField walks up the chain to find
                // it.
                runnableField = getField(candidateClassType, "runnable");
                if (runnableField != null) {
                    runnableField.setAccessible(true);
                }
            }
        }
        
        
        /**
         * Recurses up the superclass chain until the field is found. Returns null once the chain
         * ends without it.
         */
        private Field getField(Class<?> candidateClassType, String fieldName) {
            try {
                return candidateClassType.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                Class<?> parent = candidateClassType.getSuperclass();
                if (parent == null) {
                    return null;
                }
                return getField(parent, fieldName);
            } 
        }

        /* (non-Javadoc)
         * @see sun.awt.EventQueueDelegate.Delegate#afterDispatch(java.awt.AWTEvent, java.lang.Object)
         */
        public void afterDispatch(AWTEvent event, Object delegateObject)
                throws InterruptedException {
            if (_parent != null) {
                _parent.afterDispatch(event, delegateObject);
            }
        }

        /* (non-Javadoc)
         * @see sun.awt.EventQueueDelegate.Delegate#beforeDispatch(java.awt.AWTEvent)
         */
        public Object beforeDispatch(AWTEvent event) throws InterruptedException {
            Object del = null;
            // Only events whose class is exactly the peer event class are inspected; subclasses
            // pass through unchanged.
            if (candidateClassType != null && runnableField != null && event.getClass().equals(candidateClassType)) {
                try {
                    Object te = runnableField.get(event);
                    Field f = getField(te.getClass(), "callable");
                    if (f != null) {
                        f.setAccessible(true);
                        Object asr = f.get(te);
                        if (asr != null) {
                            // The match is on the callable's toString text containing either
                            // toolkit's accessibility class name.
                            if (asr.toString().indexOf("apple.awt.CAccessibility") >= 0
                                    || asr.toString().indexOf("sun.lwawt.macosx.CAccessibility") >= 0) {
                                // Only the runnable is replaced, so the event object itself still
                                // goes on to the parent delegate and dispatch.
                                runnableField.set(event, dummy);
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (SecurityException ex) {
                }

            }
            // Returns the parent's object, which the queue passes to afterDispatch, or null when
            // there is no parent.
            if (_parent != null) {
                del = _parent.beforeDispatch(event);
            }
            return del;
        }

        /* (non-Javadoc)
         * @see sun.awt.EventQueueDelegate.Delegate#getNextEvent(java.awt.EventQueue)
         */
        public AWTEvent getNextEvent(EventQueue eq) throws InterruptedException {
            // Uses the parent's getNextEvent when there is one, otherwise takes the next event
            // straight from the queue.
            AWTEvent e = null;
            if (_parent != null) {
                e = _parent.getNextEvent(eq);
            } else {
                e = eq.getNextEvent();
            }
            return e;
        }
        
    }
}
