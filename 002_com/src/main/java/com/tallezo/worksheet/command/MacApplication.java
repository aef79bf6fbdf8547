package com.tallezo.worksheet.command;

import com.tallezo.worksheet.command.file.LoadWorksheet;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * This class is a wrapper or adapter delegate class for dealing with
 * the application-wide events and modal behaviour for the OS/X platforms.
 * It encapsulates the reflection-based calls that look for the Apple extensions
 * in the Java Runtime (the com.apple.eawt classes).
 *
 * By using all of the reflection-based calls, it is possible to compile
 * without the apple extensions, and be supported at runtime if
 * the extensions exist (ie, OS/X)
 */
public class MacApplication {

    // class/method names representing the MacOS extensions that we
    // _may_ use.
    public static final String EAWT_APPLICATION_CLASS = "com.apple.eawt.Application";
    public static final String EAWT_APPLICATION_EVENT_CLASS = "com.apple.eawt.ApplicationEvent";
    public static final String EIO_FILE_MANAGER_CLASS = "com.apple.eio.FileManager";

    public static final String EAWT_ADD_LISTENER_METHOD = "addApplicationListener";
    public static final String EAWT_SET_ENABLED_PREFS_MENU_METHOD = "setEnabledPreferencesMenu";

    public static final String EAWT_APPLICATION_LISTENER_CLASS = "com.apple.eawt.ApplicationListener";
    public static final String EAWT_HANDLE_ABOUT_METHOD = "handleAbout";
    public static final String EAWT_HANDLE_OPEN_APPLICATION_METHOD = "handleOpenApplication";
    public static final String EAWT_HANDLE_OPEN_FILE_METHOD = "handleOpenFile";
    public static final String EAWT_HANDLE_PREFS_METHOD = "handlePreferences";
    public static final String EAWT_HANDLE_PRINT_FILE_METHOD = "handlePrintFile";
    public static final String EAWT_HANDLE_QUIT_METHOD = "handleQuit";

    public static final String EAWT_SET_HANDLED_METHOD = "setHandled";
    public static final String EAWT_GET_FILENAME_METHOD = "getFilename";

    public static final String EIO_SET_FILE_TYPE_AND_CREATOR_METHOD = "setFileTypeAndCreator";


    private static Class applicationClass;
    private static Class applicationListenerClass;
    private static Class applicationEventClass;
    private static Class fileManagerClass;

    private static Method handleAbout;
    private static Method handleOpenApplication;
    private static Method handleOpenFile;
    private static Method handlePrefs;
    private static Method handlePrintFile;
    private static Method handleQuit;
    private static Method addApplicationListenerMethod;
    private static Method setEnabledPrefsMenuMethod;
    private static Method getFilenameMethod;
    private static Method setHandledMethod;

    private static Method setFileTypeAndCreatorMethod;

    private static Object fileManagerInstance;

    // this stores file names that arrive before the commands
    // are initialized
    private static ArrayList openFileNames = new ArrayList();

    // the codes used for setting the worksheet types correctly
    public static final int MAPLE_WORKSHEET_TYPE = codeToInt("MVNB");
    /**
     * Each code packs four one-byte characters, the first one highest: "TEXT" is 0x54, 0x45, 0x58,
     * 0x54, giving 0x54455854. Codes need at least four characters, and any beyond four are
     * ignored.
     */
    public static final int TEXT_TYPE = codeToInt("TEXT");
    public static final int MAPLE_WORKSHEET_CODE = codeToInt("MPL9");

    /**
     * Every call on the proxy goes to the handler, including equals, hashCode and toString.
     */
    static private Object proxyForInterface(Class face, InvocationHandler handler) {
        return Proxy.newProxyInstance(face.getClassLoader(), new Class[]{face}, handler);
    }

    // convert a four character code (see above MPL9) into an
    // integer. OS/X specific.
    static private int codeToInt(String code) {
        // extract four one-byte shorts and shift them up
        // to come up with an int.
        return (int) code.charAt(0) << 24 |
                (int) code.charAt(1) << 16 |
                (int) code.charAt(2) << 8 |
                (int) code.charAt(3);
    }

    /**
     * Looks up the Apple extension classes and the listener, event and
     * file manager methods by reflection. Failures are ignored.
     */
    private static void loadClasses() {

        // Fields are assigned in order, so a failure part-way leaves the earlier ones set and the
        // later ones null. applicationClass is set first, so once it is found loadHandlers does
        // not call this again, even if a later lookup failed.
        try {

            // this _ghastly_ reflection stuff is to make sure that we are vaguely
            // mac-compatible.  It's not pretty.
            applicationClass = Class.forName(EAWT_APPLICATION_CLASS);
            applicationListenerClass = Class.forName(EAWT_APPLICATION_LISTENER_CLASS);
            applicationEventClass = Class.forName(EAWT_APPLICATION_EVENT_CLASS);

            Class[] appEventClz = new Class[]{applicationEventClass};
            handleAbout = applicationListenerClass.getMethod(EAWT_HANDLE_ABOUT_METHOD, appEventClz);
            handleOpenApplication = applicationListenerClass.getMethod(EAWT_HANDLE_OPEN_APPLICATION_METHOD, appEventClz);
            handleOpenFile = applicationListenerClass.getMethod(EAWT_HANDLE_OPEN_FILE_METHOD, appEventClz);
            handlePrefs = applicationListenerClass.getMethod(EAWT_HANDLE_PREFS_METHOD, appEventClz);
            handlePrintFile = applicationListenerClass.getMethod(EAWT_HANDLE_PRINT_FILE_METHOD, appEventClz);
            handleQuit = applicationListenerClass.getMethod(EAWT_HANDLE_QUIT_METHOD, appEventClz);

            addApplicationListenerMethod = applicationClass.getMethod(EAWT_ADD_LISTENER_METHOD, new Class[]{applicationListenerClass});
            setEnabledPrefsMenuMethod = applicationClass.getMethod(EAWT_SET_ENABLED_PREFS_MENU_METHOD, new Class[]{boolean.class});

            // A null parameter-type array selects the no-argument method.
            getFilenameMethod = applicationEventClass.getMethod(EAWT_GET_FILENAME_METHOD, null);
            setHandledMethod = applicationEventClass.getMethod(EAWT_SET_HANDLED_METHOD, new Class[]{boolean.class});

            fileManagerClass = Class.forName(EIO_FILE_MANAGER_CLASS);
            // java.lang.String is looked up once and kept in stringClass.
            setFileTypeAndCreatorMethod = fileManagerClass.getMethod(EIO_SET_FILE_TYPE_AND_CREATOR_METHOD,
                    new Class[]{stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class});

        } catch (Exception e) {
            // whoops, can't use it!  Not on a mac supported platform
        }
    }


    /**
     * Registers a listener on the Apple application object that forwards about, open, preferences,
     * print and quit events to the wrappers below. Any failure is swallowed.
     */
    public static void loadHandlers() {

        try {

            if (applicationClass == null) {
                loadClasses();
            }

            MethodInvocationWrapper[] methodWrappers = new MethodInvocationWrapper[]{
                    new AboutInvocationWrapper(handleAbout),
                    new OpenApplicationInvocationWrapper(handleOpenApplication),
                    new OpenFileInvocationWrapper(handleOpenFile),
                    new PrefsInvocationWrapper(handlePrefs),
                    new PrintFileInvocationWrapper(handlePrintFile),
                    new QuitInvocationWrapper(handleQuit)
            };

            // Only the first call creates the handler. Later calls get back that handler with its
            // original wrappers, and the new array is ignored.
            EawtInvocationHandler handler = EawtInvocationHandler.getInstance(methodWrappers);

            Object mappedApp = applicationClass.newInstance();
            Object mappedListener = proxyForInterface(applicationListenerClass, handler);

            // add and enable the prefs menu
            addApplicationListenerMethod.invoke(mappedApp, mappedListener);
            setEnabledPrefsMenuMethod.invoke(mappedApp, Boolean.TRUE);
        } catch (Exception e) {
            // whoops, can't use it!  Not on a mac supported platform
        }
    }

    public static void setFileTypeAndCreator(String filename, int type, int creator) {
        try {
            // Without the extensions the Method is null, and the resulting exception is printed
            // and swallowed.
            setFileTypeAndCreatorMethod.invoke(fileManagerClass, filename, new Integer(type), new Integer(creator));
        } catch (Exception e) {
            // whoops, can't use it!  Not on a mac supported platform
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy. Additions happen while holding its monitor, so code that
     * reads or empties the list should hold it too.
     */
    public static ArrayList getOpenFileNames() {
        return openFileNames;
    }

    private MacApplication() {
    }

    // handles the mapping of events to MapleCommand objects. As long as a MapleCommand object
    // exists for the specified command key, the doCommand() method will be run in the Java AWT
    // thread.  For event-specific handling, it is better to write a MethodInvocationWrapper.
    protected static class EawtInvocationHandler implements InvocationHandler {

        // singleton
        private static EawtInvocationHandler instance = null;

        private MethodInvocationWrapper[] handlers = null;

        // the wrappers are associated with a specific method call and have the ability
        // to map directly to a specified MapleCommand object (based on commandName)
        private EawtInvocationHandler(MethodInvocationWrapper[] handlers) {
            this.handlers = handlers;
        }

        // let the wrappers invoke the doCommand() (if available)
        public Object invoke(Object proxy, Method method, Object[] args) {

            for (int i = 0; i < this.handlers.length; i++) {
                // Matching uses the equals(Method) overload, which compares the wrapped Method. A
                // call with no matching wrapper returns null.
                if (this.handlers[i].equals(method)) {
                    return this.handlers[i].invoke(args);
                }
            }

            return null;
        }

        public static EawtInvocationHandler getInstance(MethodInvocationWrapper[] handlers) {

            if (EawtInvocationHandler.instance == null) {
                EawtInvocationHandler.instance = new EawtInvocationHandler(handlers);
            }

            return EawtInvocationHandler.instance;
        }
    }

    protected static class PrintFileInvocationWrapper extends MethodInvocationWrapper {

        protected PrintFileInvocationWrapper(Method m) {
            super(m, "File.Print");
        }
    }

    protected static class OpenApplicationInvocationWrapper extends MethodInvocationWrapper {

        protected OpenApplicationInvocationWrapper(Method m) {
            super(m, null);
        }

    }

    protected static class OpenFileInvocationWrapper extends MethodInvocationWrapper {

        protected OpenFileInvocationWrapper(Method m) {
            super(m, "File.Open");
        }

        /**
         * This replaces the base invoke entirely, so the File.Open command is never run from here.
         * The file goes straight to LoadWorksheet.load on the Swing thread or is queued, and a
         * null filename is ignored.
         */
        public Object invoke(Object[] args) {

            // if the commands are not initialized yet, the file name
            // is stored and loaded later
            final String filename = this.getFilenameFromAppEvent(args[0]);

            System.out.println("EAWT open file=" + filename);

            if (filename != null) {

                // The initialization check and the add happen under one lock, so each file is
                // either loaded now or queued, and the same name is queued only once.
                synchronized (openFileNames) {

                    if (MapleCommand.isInitialized()) {

                        // the application is around, so just do it!
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                LoadWorksheet.load(filename);
                            }
                        });

                    } else {
                        // store for later
                        if (!openFileNames.contains(filename)) {
                            System.out.println("adding to list");
                            openFileNames.add(filename);
                        }
                    }
                }
            }

            return null;
        }
    }

    // quit marks the event as not handled, so the exit command
    // decides whether the application really exits
    protected static class QuitInvocationWrapper extends MethodInvocationWrapper {

        protected QuitInvocationWrapper(Method m) {
            super(m, "File.Exit");
        }

        /**
         * super.invoke only queues File.Exit on the Swing thread, so the event is marked unhandled
         * before that command runs.
         */
        public Object invoke(Object[] args) {
            Object retval = super.invoke(args);
            this.setAppEventHandled(args[0], false); // don't exit the app!!!!
            return retval;
        }

    }


    protected static class PrefsInvocationWrapper extends MethodInvocationWrapper {

        protected PrefsInvocationWrapper(Method m) {
            super(m, "Tool.Options");
        }

    }

    // the about event is marked as handled after the command is queued
    protected static class AboutInvocationWrapper extends MethodInvocationWrapper {

        protected AboutInvocationWrapper(Method m) {
            super(m, "Help.About Maple");
        }

        public Object invoke(Object[] args) {
            Object retval = super.invoke(args);
            this.setAppEventHandled(args[0], true);
            return retval;
        }

    }


    // this is a wrapper for the listener method that also has a
    // commandName which is mapped to a real MapleCommand at invoke()
    // time, so that the command can be run in the AWT thread.
    protected static abstract class MethodInvocationWrapper {

        protected Method method = null;
        protected MapleCommand command = null;
        protected String commandName = null;

        protected MethodInvocationWrapper(Method m, String commandName) {
            this.method = m;
            this.commandName = commandName;
        }

        /**
         * The command is looked up lazily and kept once found. Events that arrive before
         * MapleCommand is initialized run nothing and are not retried; only open-file events get
         * queued. This always returns null.
         */
        public Object invoke(Object[] args) {

            if (command == null && MapleCommand.isInitialized()) {
                this.command = MapleCommand.getCommand(this.commandName);
            }

            if (this.command != null) {

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        command.doCommand(null);
                    }
                });
            }

            return null;
        }

        /**
         * This overloads, and does not override, Object.equals, so collections and hashing ignore
         * it; the handler's loop calls it with a Method argument.
         */
        public boolean equals(Method m) {
            return this.method.equals(m);
        }

        /**
         * Returns null if the reflective call fails for any reason.
         */
        protected String getFilenameFromAppEvent(Object appEvent) {

            String filename = null;
            try {
                filename = (String) getFilenameMethod.invoke(appEvent, null);
            } catch (Exception ex) { }

            return filename;
        }

        /**
         * Failures are ignored, so on error the event keeps its previous handled state.
         */
        protected void setAppEventHandled(Object appEvent, boolean val) {
            try {
                setHandledMethod.invoke(appEvent, val ? Boolean.TRUE : Boolean.FALSE);
            } catch (Exception ex) { }
        }
    }


        /**
         * Converts ClassNotFoundException into NoClassDefFoundError.
         */
        static Class stringClass;
        static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
