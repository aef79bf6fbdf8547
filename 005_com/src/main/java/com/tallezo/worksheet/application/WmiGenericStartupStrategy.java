package com.tallezo.worksheet.application;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.mathdoc.components.WmiJavaConsole;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.util.commandlineoptions.GeometryOptionHandler;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.collaboration.WmiApplicationTypesCache;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;
import com.tallezo.worksheet.components.WmiMacHostAdapter;
import com.tallezo.worksheet.controller.WmiWorksheetDocumentType;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;

/**
 * Template for application startup. doStartup runs a fixed sequence of steps. Subclasses change
 * what opens by overriding the protected hooks: document type, first worksheet, command-line files
 * and option handlers.
 */
public abstract class WmiGenericStartupStrategy implements WmiStartupStrategy
{

    // The amount of time to wait between queue checks
    private static final long MAC_STARTUP_WAIT_QUANTUM = 50;

    // The amount of time to wait for the Mac host adapter to
    // become ready.
    private static final long MAC_STARTUP_WAIT_TIMEOUT = 10 * 1000;

    // Number of pixels for border in Mac contextual menu
    private static final int MAC_MENU_BORDER = 4;

    private boolean easterSplash = false;
    private boolean skipSplash = false;
    private boolean localizationsInitialized = false;
    protected Frame splash;

    private boolean javaConsole = false;
    private boolean extraFilesLoaded = false;

    public boolean filesLoadedOnStartup()
    {
        return this.extraFilesLoaded;
    }

    public static void setupPlatformSpecificLookAndFeel()
    {
        try
        {
            String lf = UIManager.getSystemLookAndFeelClassName();
            if ("com.sun.java.swing.plaf.gtk.GTKLookAndFeel".equals(lf)) { // the GTK LAF is replaced by the
                // cross-platform Java LAF
                lf = UIManager.getCrossPlatformLookAndFeelClassName();
            }

            UIManager.setLookAndFeel(lf);
            // install our own file chooser UI for the known look and feels
            if (UIManager.getLookAndFeel().getName().equals("Windows"))
            {
                UIManager.put("FileChooserUI", "com.tallezo.worksheet.application.WmiWindowsFileChooserUI");
            }
            else if (UIManager.getLookAndFeel().getName().equals("CDE/Motif"))
            {
                UIManager.put("FileChooserUI", "com.tallezo.worksheet.application.WmiMotifFileChooserUI");
            }
            else if (UIManager.getLookAndFeel().getName().equals("Metal"))
            {
                UIManager.put("FileChooserUI", "com.tallezo.worksheet.application.WmiMetalFileChooserUI");
            }

            // On Mac OS X, use a thin empty border for popup menus
            if (RuntimePlatform.isMac())
            {
                UIManager.put("PopupMenu.border", new BorderUIResource.EmptyBorderUIResource(MAC_MENU_BORDER,
                                                                                             MAC_MENU_BORDER,
                                                                                             MAC_MENU_BORDER,
                                                                                             MAC_MENU_BORDER));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Method used inside of doStartup. This can be replaced because most
     * application startup code between strategies is the same. This method
     * is called early in doStartup and sets the default document type.
     */
    protected void setDefaultDocumentType()
    {
        WmiCommand.setDefaultDocumentType(new WmiWorksheetDocumentType());
    }

    /**
     * Starts the application.  Review the possible parameters on the usage
     * line below.
     *
     * wmathview [-nosplash | -splash]
     * wmathview [-km key]
     * wmathview [-locale locale]
     * wmathview [-c command]
     * wmathview [-p port]
     */
    public void doStartup(String[] args)
    {
        // Process arguments before any other application configuration
        // started, in case we need to skip configuration.
        for(int i = 0; i < args.length; i++)
        {
            // This quick scan only sets flags that must be known before the splash and cloud
            // threads start. It matches case-insensitively and ignores everything else.
            // setStartupArguments parses the same arguments again in full.
            if (args[i].equalsIgnoreCase("-nosplash"))
            {
                this.skipSplash = true;
            }
            else if (args[i].equalsIgnoreCase("-splash"))
            {
                this.easterSplash = false;
            }
            else if (args[i].equalsIgnoreCase("-nocloud"))
            {
            	WmiWorksheet.disableCloud();
			}
        }


        // The cloud token and application-type requests run on their own threads, so startup does
        // not wait for them. Each thread checks isCloudEnabled when it runs, so -nocloud must be
        // seen in the scan above before these threads start.
        Thread getToken = new Thread(() -> {
            if (WmiWorksheet.isCloudEnabled())
            {
                WmiCredentialManager.getInstance().requestToken();
            }
        }, "getCloudToken");
        getToken.start();

        // Can be called before splash as they're doing methods executed within a SwingUtilities.
	Thread appTypesRequester = new Thread(() -> {
	    if (WmiWorksheet.isCloudEnabled())
            {
                WmiApplicationTypesCache.getInstance().requestApplicationTypes();
            }
        }, "getApplicationTypes");
	appTypesRequester.start();
	// Make sure the splash screen is displayed as a very early step
        this.showSplash();

        WmiStartup.progress("Start of main");

        this.setDefaultDocumentType();

        // Set up the look and feel
        WmiGenericStartupStrategy.setupPlatformSpecificLookAndFeel();

        WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: look and feel loaded");

        // Runs before setStartupArguments, so a -locale option given on the command line overrides
        // the display locale taken from the Language property.
        this.setupLocalization();

        WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: starting up");

        if(RuntimePlatform.isMac())
        {
            // Mac OS X Host Adapter code. This is all the code we need to call
            // to enable our application to do the right thing on the Mac when -
            // * the menu bar is clicked on (ie: activating a different app via
            // the Mac Dock
            // * "Preferences..." is selected from the application menu
            // * "About..." is selected from the application menu
            // * "Quit..." is selected from the application menu
            // * double clicking a worksheet icon in the finder to open it
            WmiMacHostAdapter.setQueueFilesForOpen(true);

            // Handlers load on a separate thread. File-open events are queued from the line above
            // until dequeueMacFiles drains them.
            Thread macHandlerThread = new Thread("Mac Host Startup Thread")
            {
                public void run()
                {
                    WmiMacHostAdapter.loadHandlers();
                }
            };
            macHandlerThread.start();
        }
        // If this is Windows, check to see if we should open a Java Console
        else if (RuntimePlatform.isWindows() && this.javaConsole)
        {
            WmiJavaConsole.createWmiJavaConsole();
        }

        try
        {
            WmiWorksheetGeometryManager geoManager = new WmiWorksheetGeometryManager();
        	// A malformed or unsupported option throws CommandOptionException. The message is
        	// printed, the instance exits, and every later step here is skipped.
        	CommandOptionParser cmdLineData = this.setStartupArguments(args, geoManager);
            // This is the parser's own list. dequeueMacFiles appends to it, so files queued on the
            // Mac pass through the same existence filter below.
            List<String> tempFileList = cmdLineData.getFilesFound();
            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: options parsed");

            // Export encoders and the menu-tips setting are read from properties before the
            // worksheet instance is initialized.
            this.updateExportEncoder();
            WmiWorksheet.updateMenuTipsSetting();

            WmiWorksheet wmiWorksheet = WmiWorksheet.getInstance();

            wmiWorksheet.updateAutosaveManager();
            wmiWorksheet.initialize(geoManager);

            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: application set up");

            WmiWorksheet.setConnectionType();

            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: connection done");

            this.updateFontAntiAliasing();
            this.updatePlotAntiAliasing();

            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: antialiasing done");

            // Hides the splash and announces startup completion before any command-line file is
            // opened.
            this.openFirstWorksheet();

            WmiWorksheet.progress("WmiWorksheetStartupStrategy.showFirstWorksheet: wks shown");

            if(RuntimePlatform.isMac())
            {
                // Blocks this thread for up to MAC_STARTUP_WAIT_TIMEOUT (10 s) while the host
                // adapter finishes loading on its own thread.
                this.dequeueMacFiles(tempFileList);
                // queuing and dequeuing happen on two different threads, make sure
                // we turn it off
            }

            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: first window opened");

            // Collect the specified filenames that refer to existing files.
            List<File> files = new ArrayList<File>();
            // Paths that do not exist, and directories, are dropped silently. List order is kept,
            // so command-line files come before files queued on the Mac.
            for (Iterator<String> filesIterator = tempFileList.iterator(); filesIterator.hasNext();)
            {
                File file = new File(filesIterator.next());
                if (file.exists() && !file.isDirectory())
                {
                    files.add(file);
                }
            }

            // Open files given on the command line.
            this.openCommandLineOptionFiles(files);

            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: files loaded");

            wmiWorksheet.checkForNewVersionIfRequiredAtStartup();
            WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: new version checked");
        }
        catch (CommandOptionException e)
        {
            // Option errors end the application rather than continuing with partial settings.
            System.err.println(e.getLocalizedMessage());
            WmiWorksheet.exitInstance();
        }

        WmiWorksheet.progress("WmiGenericStartupStrategy.doStartup: main ends");
    }

    /**
     * Strategy pattern hook to allow other application types to put worksheets
     * up.
     */
    protected void openFirstWorksheet()
    {
        // hideSplash touches the splash frame, so it runs on the event dispatch thread.
        // notifyStartupComplete is called at once and does not wait for the queued hide.
        if (SwingUtilities.isEventDispatchThread())
        {
            this.hideSplash();
        }
        else
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    WmiGenericStartupStrategy.this.hideSplash();
                }
            });
        }
        WmiWorksheet.notifyStartupComplete();
    }

    protected void openCommandLineOptionFiles(List<File> files)
    {
        // Default behaviour: do nothing.
    }

    protected void showSplash()
    {
        // Off the event dispatch thread this re-posts itself and returns before the splash exists,
        // so splash may still be null afterwards. skipSplash and easterSplash are read when the
        // queued call runs.
        if (SwingUtilities.isEventDispatchThread())
        {
            if (!this.skipSplash)
            {
                if (this.easterSplash)
                {
                    this.splash = new WmiSplashScreen("/com/tallezo/worksheet/resources/splash_easter.jpg"); // Easter
                    // Egg
                }
                else
                {
                    this.splash = new WmiSplashScreen("/com/tallezo/worksheet/resources/splash.png");
                }

                this.splash.setVisible(true);
            }
        }
        else
        {
            SwingUtilities.invokeLater(() -> {
                WmiGenericStartupStrategy.this.showSplash();
            });
        }
    }

    /**
     * This method can be used to hide the splash screen for the application.
     */
    private void hideSplash()
    {
        if (this.splash != null)
        {
            this.splash.setVisible(false);
        }
        // Clearing the reference makes a second call do nothing.
        this.splash = null;
    }

    /**
     * Initializes locale(s) related objects of Java, based on the Language property
     */
    protected synchronized void setupLocalization()
    {

        // The flag makes this run once. The method is synchronized so two threads cannot both
        // register the worksheet localizations.
        if (this.localizationsInitialized == false)
        {

            // Initialize RuntimeLocale
            RuntimeLocale.addWorksheetLocalizations();

            WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();

            // Set default locale
            // set display and format locale
            String language = properties.getProperty("Options", "Language", true);
            // A missing Language property, or the value "default", leaves the display locale
            // unchanged.
            if ((language != null) && (!language.equals("default")))
            {
                RuntimeLocale.setDisplayLocale(language);
            }

            this.localizationsInitialized = true;
        }
    }

    /*
     * Adjusts the font antialiasing setting based on the FontAntiAliasing property
     */
    private void updateFontAntiAliasing()
    {

        // set text antialiasing hints
        String antiAliasingHint = WmiWorksheet.getInstance().getProperties().getProperty("Worksheets", "FontAntiAliasing", true);

        // Codes passed on: 0 for null or "default" (system mode), 1 for "true", 2 for "false". Any
        // other value leaves the current setting untouched.
        if ((antiAliasingHint == null) || (antiAliasingHint.equals("default")))
        {
            // set it to default system mode
            WmiFontMetrics.setFontAntiAliasing(0);
        }
        else if (antiAliasingHint.equals("true"))
        {
            WmiFontMetrics.setFontAntiAliasing(1);
        }
        else if (antiAliasingHint.equals("false"))
        {
            WmiFontMetrics.setFontAntiAliasing(2);
        }
    }

    private void updatePlotAntiAliasing()
    {
        String plotAntialiasing = WmiWorksheet.getInstance().getProperties().getProperty("Worksheets", "PlotAntiAliasing", true);
        // Only the exact values "true" and "false" change the setting. Null or anything else keeps
        // PlotMainView's current state.
        if ("true".equals(plotAntialiasing))
        {
            PlotMainView.setAntialiasing(true);
        }
        else if ("false".equals(plotAntialiasing))
        {
            PlotMainView.setAntialiasing(false);
        }
    }

    public void updateExportEncoder()
    {
        // Set Encoders
        AbstractStringEncoder mapleExcelEncoder = null;
        AbstractStringEncoder classicMWSEncoder = null;
        String mapleExcelEncoding;
        String classicExportEncoding;
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        // If properties are unavailable, both exporters are given null encoders.
        if (properties != null)
        {
            mapleExcelEncoding = properties.getProperty("Exports", "ExportEncoding", false);
            mapleExcelEncoder = this.getEncoderFromPropertyValue(mapleExcelEncoding);
            classicExportEncoding = properties.getProperty("Exports", "ExportMWSEncoding", false);
            classicMWSEncoder = this.getEncoderFromPropertyValue(classicExportEncoding);
        }

        RuntimeLocale.setExportEncoder(mapleExcelEncoder);
        RuntimeLocale.setClassicExportEncoder(classicMWSEncoder);
    }

    private AbstractStringEncoder getEncoderFromPropertyValue(final String encoding)
    {
        AbstractStringEncoder encoder = null;
        if ((encoding != null) && (!encoding.equals("")))
        {
            try
            {
                // The property value is a class-name stem. For example, "Abc" loads
                // com.tallezo.util.encoder.AbcEncoder. A missing, inaccessible or
                // non-instantiable class leaves the result null.
                encoder = (AbstractStringEncoder) Class.forName("com.tallezo.util.encoder." + encoding + "Encoder")
                    .newInstance();
            }
            catch (ClassNotFoundException e)
            {
                /* encoder stays null */
            }
            catch (IllegalAccessException e)
            {
                /* encoder stays null */
            }
            catch (InstantiationException e)
            {
                /* encoder stays null */
            }
        }
        return encoder;
    }

    private void dequeueMacFiles(List<? super String> filesFound)
    {
        boolean grewImpatient = false;

        // Get the files that Mac OS X sent to us through
        // the host adapter.
        //
        // These are external and we don't control them.
        // Do a sanity check and don't loop forever here.
        boolean hostAdapterReady = WmiMacHostAdapter.hostAdapterReady();
        // Polls every 50 ms until the adapter is ready or the deadline passes, which gives about
        // 200 checks in 10 s. An interrupt is ignored and polling continues.
        long endTime = System.currentTimeMillis() + MAC_STARTUP_WAIT_TIMEOUT;
        while (!hostAdapterReady && !grewImpatient)
        {
            try
            {
                Thread.sleep(MAC_STARTUP_WAIT_QUANTUM);
                hostAdapterReady = WmiMacHostAdapter.hostAdapterReady();
                grewImpatient = System.currentTimeMillis() > endTime;
            }
            catch (InterruptedException ie)
            {
                // dev can't handle an interrupt, so just ignore it.
            }
        }
        // On timeout no queued files are collected.
        if (!grewImpatient)
        {
            String nextFile;
            while ((nextFile = WmiMacHostAdapter.getNextFileToOpen()) != null)
            {
                filesFound.add(nextFile);
                // Lets filesLoadedOnStartup report that at least one file came from the Mac queue.
                this.extraFilesLoaded = true;
            }
        }
        // Queueing is switched off whether or not the adapter became ready, because queueing and
        // dequeueing happen on different threads.
        WmiMacHostAdapter.setQueueFilesForOpen(false);
    }

    /**
     * Parse and set up the startup arguments.
     */
    private CommandOptionParser setStartupArguments(String[] args, WmiWorksheetGeometryManager geoManager)
        throws CommandOptionException
    {
        CommandOptionParser parser = MapleServerSocket.getCommandOptionParser();
        parser.setFileFinder(new WmiWorksheet.WmiWorksheetFileFinder());
        GeometryOptionHandler geoHandler = new GeometryOptionHandler();

        Iterator<AbstractOptionHandler> handlers = this.getOptionHandlers().iterator();
        while (handlers.hasNext())
        {

            parser.addHandler(handlers.next());
        }

        // The geometry handler is added after the subclass handlers. Its values become the next
        // window's geometry only if a geometry option was actually given.
        parser.addHandler(geoHandler);

        parser.process(args);

        if (geoHandler.isConfigured())
        {
            geoManager.setNextWindowGeometry(geoHandler.getXPosition(), geoHandler.getYPosition(), geoHandler.getWidth(),
                geoHandler.getHeight());
        }

        return parser;
    }

    /**
     * Gets a list of argument handlers to process on application startup
     */
    protected List<AbstractOptionHandler> getOptionHandlers()
    {
        List<AbstractOptionHandler> handlers = new ArrayList<AbstractOptionHandler>();
        // Subclasses override this to change the list. "p" and "ktp" share the port handler.
        // CommandOption takes "c".
        handlers.addAll(Arrays.asList(new AbstractOptionHandler[] { new KernelModeOption(), new SplashScreenHandler(),
                new WmiWorksheet.MetadataOptionHandler(), new WmiWorksheet.Forced32BitOptionHandler(), new LocaleOptionHandler(),
                new LoggerOptionHandler(), new CommandOption("c"), new KernelPortOption("p"), new KernelPortOption("ktp"),
                new SecureModeOption(), new DoubleDashOption()}));
        return handlers;
    }

    /**
     * Handler for -- option. Sets the ignoreSecurity flag to true in properties
     * when the value starts with "-secure".
     */
    private static class DoubleDashOption extends MapleServerSocket.PassToKernelOption
    {

        private static final String OPTION_NAME = "-";
        private static final int OPTION_SIZE = 0;

        public DoubleDashOption()
        {
            super(OPTION_NAME, OPTION_SIZE);
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException
        {
            String value = args[0];

            // Only values beginning with "-secure" set ignoreSecurity. Every value is still passed
            // on through super.handle.
            if (value.startsWith("-secure"))
            {
                WmiWorksheetProperties wsProperties = WmiWorksheet.getInstance().getProperties();
                if (wsProperties != null)
                {
                    wsProperties.setIgnoreSecurity(true);
                }
            }

            super.handle(parser, args);
        }
    }

    /**
     * Handler for -z option. Sets the ignoreSecurity flag to true in properties.
     */
    private static class SecureModeOption extends MapleServerSocket.PassToKernelOption
    {

        private static final String OPTION_NAME = "z";
        private static final int OPTION_SIZE = 0;

        public SecureModeOption()
        {
            super(OPTION_NAME, OPTION_SIZE);
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException
        {
            // If the properties are not yet available, the flag is not set here, but the option is
            // still passed on.
            WmiWorksheetProperties wsProperties = WmiWorksheet.getInstance().getProperties();
            if (wsProperties != null)
            {
                wsProperties.setIgnoreSecurity(true);
            }

            super.handle(parser, args);
        }
    }

    /*
     * Handler for the -p port option
     */
    private static class KernelPortOption extends AbstractOptionHandler
    {

        public KernelPortOption(String option)
        {
            this.addOptionNames(new String[] { option });
        }

        public int numArgs()
        {
            return 1;
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException
        {
            // With numArgs of 1, args[1] holds the value. A non-integer port becomes
            // CommandOptionException, which ends startup. useExistingPort is called only after the
            // port parses.
            String port = args[1];
            boolean wasCorrect = false;
            if (port != null)
            {
                try
                {
                    KernelConnection.setServerPort(Integer.parseInt(port));
                    wasCorrect = true;
                    WmiWorksheet.getInstance().useExistingPort();
                }
                catch (Exception e)
                {
                    wasCorrect = false;
                }
            }
            if (!wasCorrect)
            {
                throw new CommandOptionException("Port Option Argument - " + args[1] + " was malformed");
            }
        }
    }

    // Command line option giving a command to pass to the kernel and run on startup
    private static class CommandOption extends MapleServerSocket.PassToKernelOption
    {

        public CommandOption(String name)
        {
            super(name, 1);
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException
        {
            // Passed on first, then stored on the worksheet as the command to run at startup.
            super.handle(parser, args);
            WmiWorksheet.getInstance().setCommand(args[1]);
        }
    }

    /**
     * Handles the command line option to turn on logging
     */
    private static class LoggerOptionHandler extends AbstractOptionHandler
    {

        private LoggerOptionHandler()
        {
            this.addOptionNames(new String[] { "nologger", "logger" });
        }

        public void handle(CommandOptionParser parser, String[] arguments)
        {
            // Either registered name may arrive. Each one switches both the error log and the
            // console log together.
            for (String optionValue : arguments)
            {
                if ((optionValue != null) && optionValue.equals("logger"))
                {
                    WmiErrorLog.enableLogging(true);
                    WmiConsoleLog.setLoggingEnabled(true);
                }
                else if ((optionValue != null) && optionValue.equals("nologger"))
                {
                    WmiErrorLog.enableLogging(false);
                    WmiConsoleLog.setLoggingEnabled(false);
                }
            }
        }
    }

    private static class LocaleOptionHandler extends AbstractOptionHandler
    {

        private LocaleOptionHandler()
        {
            this.addOptionNames(new String[] { "locale" });
        }

        public int numArgs()
        {
            return 1;
        }

        public void handle(CommandOptionParser parser, String[] arguments) throws CommandOptionException
        {
            String value = arguments[1];
            boolean overrideEncoding = false;

            // check to see if there are quotes - if so strip them off
            if (value.startsWith("\""))
            {
                // Assumes a matching closing quote: "\"en\"" becomes "en".
                value = value.substring(1, value.length() - 1);
            }

            // A trailing "+" also makes the locale the encoding locale. For example, "fr+" sets
            // both the display and encoding locale from "fr".
            if (value.endsWith("+"))
            {
                overrideEncoding = true;
                value = value.substring(0, value.length() - 1);
            }

            Locale override = RuntimeLocale.decodeLocale(value);

            if (RuntimeLocale.isSupported(override))
            {
                RuntimeLocale.setDisplayLocale(override);

                if (overrideEncoding)
                {
                    RuntimeLocale.setEncodingLocale(override);
                }
            }
            else
            {
                // An unsupported locale ends startup through the handler in doStartup.
                throw new CommandOptionException("invalid or unsupported locale: " + value);
            }
        }
    }

    /**
     * Handles the command line option to set the parallel, mixed, or shared kernel mode.
     */
    public static class KernelModeOption extends AbstractOptionHandler
    {

        private static final String SHARED = "s";
        private static final String MIXED = "q";
        private static final String PARALLEL = "p";

        public KernelModeOption()
        {
            this.addOptionNames(new String[] { "km" });
        }

        public void handle(CommandOptionParser parser, String[] arguments)
        {
            // Letters map to stored codes: "p" to 2, "q" to 3, "s" to 1. An unknown letter or a
            // missing value leaves the Kernel Mode property unchanged.
            if ((arguments.length > 1) && (arguments[1] != null))
            {
                String kernelMode = arguments[1];
                WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();

                if (kernelMode.equals(PARALLEL))
                {
                    properties.setProperty("Options", "Kernel Mode", String.valueOf(2),
                        false);
                }
                else if (kernelMode.equals(MIXED))
                {
                    properties.setProperty("Options", "Kernel Mode", String.valueOf(3),
                        false);
                }
                else if (kernelMode.equals(SHARED))
                {
                    properties.setProperty("Options", "Kernel Mode", String.valueOf(1),
                        false);
                }
            }
        }

        public int numArgs()
        {
            return 1;
        }
    }

    /**
     * Non-static so it can set skipSplash on this strategy. "splash" is registered so the parser
     * accepts it, but only "nosplash" has an effect.
     */
    private class SplashScreenHandler extends AbstractOptionHandler
    {

        private SplashScreenHandler()
        {
            this.addOptionNames(new String[] { "splash", "nosplash" });
        }

        public void handle(CommandOptionParser parser, String[] arguments)
        {
            for (String optionValue : arguments)
            {
                if ((optionValue != null) && optionValue.equals("nosplash"))
                {
                    skipSplash = true;
                }
            }
        }
    }
}
