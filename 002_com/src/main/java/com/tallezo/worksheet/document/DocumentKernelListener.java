package com.tallezo.worksheet.document;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.kernelresult.KernelRedirectResult;
import com.tallezo.client.preprocessor.KernelInputPreprocessor;
import com.tallezo.client.system.SystemCallManager;
import com.tallezo.help.HelpManager;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.maplets.MapletListener;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.ConversionException;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.KernelInterfacePropertiesMapper;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.MapleTool;
import com.tallezo.worksheet.command.MapleToolBar;
import com.tallezo.worksheet.command.file.LoadWorksheet;
import com.tallezo.worksheet.debugger.DebuggerDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetManager;
import com.tallezo.worksheet.system.WorksheetSystemCallDialog;

import java.awt.Cursor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

/**
 * This class routes kernel responses to the appropriate places within
 * the document.
 */
public class DocumentKernelListener extends KernelAdapter
{
    // the worksheet document to whom this listener belongs
    private WorksheetDocument parent;

    // flag for disabling the call on the next setget event
    private boolean setCallDisable = false;

    // a list of listeners for when the kernel starts and stops evaluating
    private LinkedList stateChangeListeners;
    private boolean initialized = false;

    // interrupt window shown while a maplet is running
    private JWindow window = null;

    private static final String RESOURCES = "com.tallezo.worksheet.document.resources.Document";
    private static final CategorizedLogger logger = new CategorizedLogger("worksheet.document.DocumentKernelListener");

    public static final String STARTUP_ERROR_MESSAGE =    "Indeterminate Error in Startup";
    public static final String STARTUP_ERROR_TITLE =      "Maple Initialization Error";
    public static final String STARTUP_WARNING_TITLE =    "Maple Initialization Warning";

    public static final String GENERIC_STARTUP_WARNING =  "A non-fatal but unspecified error occured during startup.";
    public static final String GENERIC_ERROR_MESSAGE =    "Indeterminate Error";
    public static final String GENERIC_ERROR_TITLE =      "Error";

    public static final String KERNEL_FAILURE_TITLE =  "Kernel Failure";
    public static final String KERNEL_FAILURE_MESSAGE =  "Worksheet lost contact with kernel.\nYou should save this worksheet and restart Maple.";
    public static final String MESSAGE_PREFIX = "_Message: ";
    MapletListener mapletListener;

    /**
     * Creates and initializes a new document kernel listener, setting it
     * to be a listener of the specified parent document
     *
     * @param parent    the parent document of the listener
     */
    public DocumentKernelListener(WorksheetDocument parent)
    {
        super();
        this.stateChangeListeners = new LinkedList();
        this.parent = parent;
        this.mapletListener = new MapletListener(this);
    }

    /**
     * Registers a new listener for kernel state changes
     *
     * @param listener  the listener to be added to the method
     */
    public void addStateChangeListener(KernelStateChangeListener listener)
    {
        stateChangeListeners.add(new WeakReference(listener));
    }

    /**
     * Removes the specified listener from the list of listeners
     * receiving kernel state changes
     *
     * @param listener  the listener to be removed
     */
    public void removeStateChangeListener(KernelStateChangeListener listener)
    {
        int size = this.stateChangeListeners.size();

        for (int i = 0; i < size; i++) {
            WeakReference ref = (WeakReference)this.stateChangeListeners.get(i);
            if (ref != null) {
                KernelStateChangeListener temp = (KernelStateChangeListener)ref.get();
                if (temp == listener) {
                    listener.kernelStateDisconnect(this.parent);
                    this.stateChangeListeners.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Sets the internal document reference and the reference to the
     * list of state change listeners to null. This is used when the
     * document is being disposed.
     */
    public void releaseResources()
    {
        this.parent = null;
        this.stateChangeListeners = null;
    }

    /**
     * Gets the parent document of this listener
     */
    protected WorksheetDocument getParentDocument()
    {
        return this.parent;
    }

    /**
     * Consumes text results without any further processing.
     */
    public boolean processText(KernelEvent e)
    {
        return true;
    }

    /**
     * This method routes the response to the spreadsheet
     */
    public boolean processSpreadsheet(KernelEvent e)
    {
        return SpreadsheetManager.processSpreadsheet(e);
    }

    /**
     * Handles the error kernel responses.  If the error is a start up error,
     * then the tip of the day dialog is disabled, and an error dialog is displayed.
     * For all other errors, a generic error message is shown.
     *
     * @param e         the <code>KernelEvent</code> to be processed
     * @return          <code>true</code> if the event was successfully
     *                  handled by the listener, <code>false</code> otherwise
     */
    public boolean processError(KernelEvent e)
    {
        // Was the error a startup error?  If so, we need to disable the tip of 
        // the day dialog.
        if(e.getType() == 22) {
            MapleApp.enableTipDialog(false);
        }

        String title = GENERIC_ERROR_TITLE;
        String msg = GENERIC_ERROR_MESSAGE;


        boolean structuredError = false;
        if(e.getType() == 22) {
            title = STARTUP_ERROR_TITLE;
            msg = STARTUP_ERROR_MESSAGE;
        } else {
            structuredError = e.getDag() != null;
        }

        // this can come either in straight text, or in a structured text
        // document.
        if (e.getText() != null && e.getText().length() > 0) {
            msg = e.getText();

            if (structuredError) {
                try {
                    KernelErrorResult.FormattedErrorMessage errorResult = KernelErrorResult.parseErrorMessage(e);
                    msg = errorResult.getText();
                } catch (Exception ex) {
                    // fall back to the basic behaviour, i.e. we don't
                    // care about this exception.
                }
            }
        }

        final String dialogMsg = msg;
        final String dialogTitle = title;
        final int type = e.getType();

        final boolean licenseError =
            (type == 22 && dialogMsg.matches(".*license.*"));

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (licenseError){

                }
                JOptionPane.showMessageDialog(DocumentKernelListener.this.parent.getWorksheetPane(),
                                              dialogMsg, dialogTitle, JOptionPane.ERROR_MESSAGE);
                if (type == 22) {
                    MapleApp.exitInstance();
                }
            }
        });

        return true;
    }

    private ResourceBundle getResourceBundle() {
        return StringTools.getResourceBundle(RESOURCES);
    }

    /**
     * Processer for the help query result.  If the help manager has
     * produced an error for this query, it report it to the user's machine
     */
    public boolean processHelp(KernelEvent e)
    {
        String helpErrorMessage = HelpManager.process(e);

        if(helpErrorMessage != null) {
            if (helpErrorMessage.startsWith(MESSAGE_PREFIX)){
                WorksheetDialog.showInformation(MapleHelpWin.getResourceBundle().getString("Help_Message"), 
                    helpErrorMessage.substring(MESSAGE_PREFIX.length()), 
                    null, 
                    getResourceBundle(),
                    MapleHelpWin.getInstance());

            } else {
                WorksheetDialog.showError("Help_Error", helpErrorMessage, getResourceBundle(),
                                          MapleHelpWin.getInstance());
            }
        }

        return true;
    }


    /**
     * Processer for the licensing result.  If the help manager has
     * produced an error for this query, it report it to the user's machine.
     * A license warning, if any, is shown as well.
     */
    public boolean processLicense(KernelEvent e)
    {
        String helpErrorMessage = HelpManager.process(e);

        if(helpErrorMessage != null) {
            WorksheetDialog.showError("License_Error", helpErrorMessage, getResourceBundle(),
                                      MapleHelpWin.getInstance());
        }

        String warning = LicenseHandler.checkLicense(e.getDag());
        if (warning != null){
            showLicenseWarning(warning);
        }

        return true;
    }

    private void showLicenseWarning(String warning){
        synchronized(LicenseHandler.LICENSE_MONITOR){
            LicenseHandler.isLicenseWarningDisplayed = true;
            JOptionPane.showMessageDialog(this.parent.getWorksheetPane(), warning,
                                          "Maple 9.5 Startup",
                                          JOptionPane.WARNING_MESSAGE);
            LicenseHandler.isLicenseWarningDisplayed = false;
            LicenseHandler.LICENSE_MONITOR.notifyAll();
        }
    }



    /**
     * Processer for the debug result.  It displays the results in the
     * debugger dialog, if appropriate.
     */
    public boolean processDebug(KernelEvent e)
    {
        int caretPosition = this.parent.getWorksheetPane().getCaret().getDot();

        DebuggerDialog.processDebug(this.parent, caretPosition, e);
        return false;
    }

    /**
     * Processer for the computation state change request.  If the kernel has
     * interrupted or resumed computation, or is stopped, then they view should
     * be updated.
     */
    public boolean processComputationStateChange(KernelEvent e)
    {
        DebuggerDialog.processComputationStateChange(e);

        String evalType = e.getStreamName();

        // NOTE: the 'done' event is fired when computation has finished.
        // At this point, return and call stacks not relevant, so the
        // debugger buffer is cleared.

        if (evalType.equals("DONE")) {
            DebuggerDialog.clearDebugBuffer();
        }

        // Handle the Restart command. When we catch restart we want to disable the
        // setget call since the command only does a reset - we don't want to
        // reset any properties that the user has set
        if (evalType.equals("RESTART")){
            this.setCallDisable = true;
        } else if (evalType.equals("EVALSTART")){
            this.fireEvaluationStateChange(true);
        } else if (evalType.equals("EVALEND")){
            this.fireEvaluationStateChange(false);

             initialized=true;
        } else if (evalType.equals("STOP")){

            // Show a kernel failure dialog only for numeric codes above 127
            Dag dag = null;
            if ((dag = e.getDag()) != null && dag.getLength() > 1) {
                Dag code = dag.getChild(0);
                Dag message = dag.getChild(1);

                if (code != null && message != null &&
                    DagUtil.isNumeric(code) && DagUtil.isString(message)) {
                    int codeID = DagUtil.parseInt(code);
                    if (codeID > 127) {

                        StringBuffer errorMessage =
                            new StringBuffer(message.getData());
                        errorMessage.append("\n");
                        errorMessage.append(KERNEL_FAILURE_MESSAGE);

                        showKernelError(KERNEL_FAILURE_TITLE,
                                        errorMessage.toString());
                    }
                }
            }
            this.fireEvaluationStateChange(false);
        } else if (evalType.equals("KERNELFAIL")) {
            // Don't show an error message if the document's kernel
            // has already been disposed.

            if (!this.parent.getKernelDisposed()) {
                showKernelError(KERNEL_FAILURE_TITLE, KERNEL_FAILURE_MESSAGE);
            }

            this.fireEvaluationStateChange(false);
        }

        return false;
    }

    private void showKernelError(String title, String message) {
        // there should be no showing of error messages before the
        // first eval is done.
        if (initialized) {
            WorksheetDialog.showError(title, message, getResourceBundle());
        }
    }

    public boolean processStatus(KernelEvent e)
    {
        MapleApp.getInstance().fireWorksheetEvent(new WorksheetChangeEvent(this, e));
        return false;
    }

    /**
     * Processes a request to read a line from the kernel.  Pops up a dialog
     * box that the user can enter a value into, and returns it to the kernel.
     */
    public boolean processReadLine(KernelEvent e)
    {
        // set default return value
        boolean handled = true;

        try {
            // get the user input that the user has entered in the dialog.
            String response = "";
            String line = "";

            line = JOptionPane.showInputDialog(parent.getWorksheetPane(),
                "Enter a line of text",
                "Read a Line",
                JOptionPane.QUESTION_MESSAGE);

            if (line == null){
                line="";
            }

            // When the response contains intpos(0), preprocess the user's input,
            // which also handles system and ssystem calls.
            Dag intPos = findChild(e.getDag(), 2);
            if (intPos != null && Integer.parseInt(intPos.getData()) == 0){

                boolean bContainsToUserInput = ((line.indexOf("!") > -1) || (line.indexOf("?") > -1));

                // use the worksheet's preprocessor capabilities to filter the information entered by the user
                String[] sResult = KernelInputPreprocessor.preprocess(line, e.getKernelConnection());

                // run through any results from preprocessing and handle system calls as necessary
                StringBuffer buf = new StringBuffer();

                for (int i = 0; i < sResult.length; i++) {
                    if ((sResult[i].startsWith("system")) || (sResult[i].startsWith("ssystem"))) {
                        // get the command to send to the shell
                        String command = sResult[i].substring(sResult[i].indexOf("\"") + 1, sResult[i].lastIndexOf("\""));

                        // execute the command to be sent to the shell
                        SystemCallManager.getInstance().executeCommand(command, new WorksheetSystemCallDialog(), null);

                        // remove this result, so it is not shown
                        sResult[i] = " ";
                    }

                    // readline in the kernel expects only a string, so append the results
                    buf.append(sResult[i]);
                }

                line = buf.toString();
            }

            if (line != null) {
                // create DOM from response
                Document doc = (Document)FormatConverter.convert("BuildDOM:", buildReadLineResponse(line), "dom");
                Dag returnDag = DagBuilder.createDag(doc);

                // set additional attributes for dotm
                doc = (Document)FormatConverter.convert("BuildDOM:", "<expseq length=\"1\"/>", "dom");
                Dag attrib = DagBuilder.createDag(doc);
                returnDag.setAttributes(attrib);

                // set the response in the event
                response = DagBuilder.writeDotm(returnDag);
                e.setResponseAsDotM(response);
            }
        } catch (Exception ex) {
            handled = false;
        }

        return handled;
    }

    /**
     * Builds a string to return the response from a call to readline
     */
    static String buildReadLineResponse(String line)
    {
        StringBuffer buf = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        buf.append("<name data=\"");
        try {
            buf.append((String)FormatConverter.convert("xmlsafe:", line, "java.lang.String"));
        } catch (Throwable ex) {
            // a failed conversion leaves the data empty
        }
        buf.append("&#10;");    // append a line feed to indicate that the line ends
        buf.append("\"/>");

        return buf.toString();
    }

    /**
     * Handles messages pertaining to kernel redirection.
     */
    public boolean processRedirect(KernelEvent e)
    {
        KernelRedirectResult.Redirector redirector = KernelRedirectResult.parseKernelRedirectResult(this.parent.getKernelID(), e);

        // If we have a real redirection target, then set up a new KernelListener to
        // handle messages between the redirected kernels.
        if (redirector != null && redirector.isActive()) {
            KernelProxy.getInstance().setRedirectedListener(this.parent.getKernelID(), KernelRedirectResult.createDefaultRedirectedKernelListener(this.parent.getConnection(), redirector));
        } else {
            // Otherwise reset the redirected listener.
            KernelProxy.getInstance().setRedirectedListener(this.parent.getKernelID(), null);
        }

        return true;
    }

    /**
     * Processes a get request by delegating the reply to the kernel
     * interface properties.
     *
     * @param e         the <code>KernelEvent</code> to be processed
     * @return          <code>true</code> if the event was successfully
     *                  handled by the listener, <code>false</code> otherwise
     */
    public boolean processGet(KernelEvent e)
    {
        //get the kernelInterfaceProperties and delegate to it
        KernelInterfaceProperties kip = this.parent.getConnection().getInterfaceProperties();
        setResponseAsXML(e, "<expseq length=\"1\"/>");
        kip.createGetReply(e.getDag(), e);
        return true;
    }

    /**
     * Processes a set response, and determines if the property is known to the
     * UI.  If so, then the response for the kernel is modified, and the UI
     * event is sent.  If the property is not known, then the value is updated
     * in the UI, but no event is generated.  This ensures that the UI is
     * synchronized with the kernel.
     */
    public boolean processSet(KernelEvent e)
    {
        //get the kernelInterfaceProperties and delegate to it
        KernelInterfaceProperties kip = this.parent.getConnection().getInterfaceProperties();

        // Translate the set-get expression sequence into a list of variables
        try {
            // The set is an expression sequence of equations name = value, or one (name, value) pair.
            Dag dag = e.getDag();
            Dag[] settings;
            if (dag.getLength() == 2 && !DagUtil.isEquation(dag.getChild(0))) {
                settings = new Dag[] { dag };
            } else {
                settings = new Dag[dag.getLength()];
                for (int i = 0; i < settings.length; i++) {
                    settings[i] = dag.getChild(i);
                }
            }

            for (int i = 0; i < settings.length; i++) {
                String name = settings[i].getChild(0).getData();
                Dag value = settings[i].getChild(1);

                if (this.setCallDisable){
                    // we still want to update values that will change on the call
                    if (KernelInterfaceProperties.shouldChangeOnReset(name)){
                        kip.setValue(name, value, e);
                    }
                } else {
                    // we want to save the old values of some properties for after the set has happened for processSet
                    Dag oldValue = null;
                    if(kip.isValidProperty(name)) {
                        oldValue = kip.getDagValue(name);
                    }

                    // update the UI values
                    kip.setValue(name, value, e);

                    // check the response for the kernel again before building the set reply
                    if (kip.isValidProperty(name) && e.getResponseForKernel().equals("6\"")) {
                        e = kip.createSetReply(name, oldValue, e);
                    }
                }
            }
            // we have set the new values in the kernel event for the kernel, and set the new values
            // for the UI, so we are all up to date
            this.parent.getConnection().setInterfaceProperties(kip);

            // propagate the global digits change back to any preferences user interface
            KernelInterfacePropertiesMapper.getInstance().digitUpdate(this.parent.getKernelID(), this, true);
        } catch (Exception error) {
            // The event could not be translated, so don't do any translation.  Make sure
            // that the next event is not disabled

        }

        // turn off the setCallDisable in case this was a restart on the last command
        this.setCallDisable = false;

        // return true to indicate we processed the event correctly.
        return true;
    }

    public boolean processWorksheet(KernelEvent e)
    {
        // Initialize result
        boolean result = false;

        try {
            Dag dag = e.getDag();
            Dag displayDag = null;

            if (dag != null && dag.getType() == 29) {
                // Check for \Display(...) event
                if ((dag.getLength() > 1) &&
                    (dag.getChild(0).getData().equals("display"))) {
                    displayDag = dag.getChild(1);

                    // Process display contents only if it is a sequence
                    if (displayDag.getType() == 20) {
                        String type = displayDag.getChild(0).getData();
                        String content = displayDag.getChild(1).getData();

                        if (type != null && content != null) {
                            // The Display command can contain either a filename
                            // or the contents to be displayed as a string.

                            if (type.equals("file")) {
                                LoadWorksheet.load(content);
                                result = true;
                            } else if (type.equals("text")) {
                                LoadWorksheet.loadFromString(content);
                                result = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Do nothing, the error is reported below
        }

        if (!result) {
            // Unable to display
            this.processError(new KernelEvent(1, "Unable to display file", false, this));
        }

        return true;
    }

	public boolean processMapletStatus(KernelEvent evt){

		logger.debug("In processMapletStatus: " + evt.getText());
		if ("\"stop\"".equals(evt.getText())){
			if ((this.parent.getWorksheetPane() != null)){
				logger.debug("About to invokeLater");
				SwingUtilities.invokeLater(this.new FocusRequester());
			}
		}
		return true;
	}

    private class FocusRequester implements Runnable {
        public void run() {
			logger.warn("DocumentKernelListener FocusRequester.run");
			parent.getWorksheetPane().setEnabled(true);
			parent.getWorksheetPane().getWindow().getFrameWindow().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	
			parent.getWorksheetPane().getWindow().getFrameWindow().toFront();
			parent.getWorksheetPane().getWindow().getFrameWindow().requestFocus();
        }
    }


	// Implement this method to pass information contained in kernel events to
	// a MapletListener instance which implements the ability to display
	// Maplets.
	public boolean processAdml(KernelEvent evt){
		boolean matches = false;
		try{
			if (!(evt.getDag().getChild(0).getData()).equals("adml")){
				matches = mapletListener.processAdml(evt);
			} else {
				JFrame parent = null;
				if ((this.parent.getWorksheetPane() != null) && (this.parent.getWorksheetPane().getWindow() != null)){
					parent = this.parent.getWorksheetPane().getWindow().getFrameWindow();
					parent.setEnabled(false);
				}
				this.mapletListener.setMapletParent(parent);
			 
				// Creates an interrupt widget, until we get an alert from kernel that maplet has shut down. Not
				// done on the Mac.
				if (!(RuntimePlatform.isMac())){
					logger.info("About to add interrupt window from DocumentKernelListener!!!");
		                    window = new JWindow(parent);
		                    JButton mapletButton = new JButton();
					ImageIcon mapletIcon = MapleIcon.loadIcon(MapleTool.getFullImageName("/com/tallezo/worksheet/command/edit/resources/stop"));
					if (mapletIcon != null){ 
						 mapletButton.setIcon(mapletIcon);
					}
					this.mapletListener.setMapletInterrupt(window, mapletButton, evt.getKernelID());
		                    window.getContentPane().add(mapletButton);

		                    //set the location of the window over the interrrupt button if it is there
		                    int x = 0;
		                    int y = 0;
		                    JToolBar tb = null;
		                    // we can be hosted inside the worksheet window or a Maple application
		                    if (parent instanceof WorksheetWindow) {
		                        tb = ((WorksheetWindow)parent).getToolBar();
		                    } else if (parent instanceof MapleAppWin) {
		                        tb = ((MapleAppWin)parent).getToolBar();
		                    }
		                    if (tb instanceof MapleToolBar) {
		                        MapleToolBar mt = (MapleToolBar)tb;
		                        AbstractButton interruptButton = mt.getInterruptButton();
		                        if (!interruptButton.isShowing()){
		                        	mt.showInterruptButton();
		                        }
		                        if (interruptButton.isShowing()){
		                        	x = interruptButton.getLocationOnScreen().x;
		                        	y = interruptButton.getLocationOnScreen().y;
		                        }
		                        mapletButton.setSize(interruptButton.getSize());
		                        mapletButton.setPreferredSize(interruptButton.getPreferredSize());
		                        mapletButton.setMaximumSize(interruptButton.getMaximumSize());
					}

					logger.debug("x : " + x + ", y : " + y);
					window.setLocation(x,y);		
				}
				matches = mapletListener.processAdml(evt);
			}

		} catch (NoClassDefFoundError err){
			logger.error("MapletListener class not found.");
			matches = false;
		} 
		return matches;
	}

	public boolean processJava(KernelEvent ke){
		logger.info("In processJava, dotm: " + ke.getDotm());
		String s = null;
            Dag dag = ke.getDag();
	     String className = dag.getChild(0).getData();
            String methodName = dag.getChild(1).getData();
            String methodSig = dag.getChild(2).getData();
	     Dag argumentsDag = dag.getChild(3);
		if (!className.startsWith("com.tallezo.")){
			String error = "Access to this class is not allowed.";
			logger.warn(error);
			s = "<error><name data=\"" + error + "\"/></error>";
			setResponseAsXML(ke, s);
			return true;
		}

		try{
		   // Reflection stuff is done within a try block because of the 
		   // various exceptions that can be thrown.	
			Class c = Class.forName(className);
			Class classObjects[] = getClassObjects(methodSig);
			Method aMethod = c.getMethod(methodName, classObjects);
			Object objects[] = new Object[classObjects.length];

			Dag child = null;
			logger.info("arguments: " + argumentsDag.getLength() + ", classObjects: " + classObjects.length);
			if (argumentsDag.getLength() != classObjects.length){
				String error = "Number of actual arguments does not match signature.";
				logger.warn(error);
				s = "<error><name data=\"" + error + "\"/></error>";
				setResponseAsXML(ke, s);
				return true;
			} 
		        
			if (classObjects != null) { 
				for (int i = 0; i < classObjects.length; i++){
					child = argumentsDag.getChild(i);
					objects[i] = DocumentKernelListener.getObjectFromDag(child, classObjects[i]);	
					if (objects[i] == null){
						String error = "Argument type doesn't match signature.";
						logger.warn(error);
						s = "<error><name data=\"" + error + "\"/></error>";
						setResponseAsXML(ke, s);
						return true;
					}
					logger.info("objects" + i + ": " + objects[i]);
				}
			} 
			Object returnVal = aMethod.invoke(c, objects);
			logger.info("returnVal: " + returnVal);
			s = null;
			Dag dataDAG = null;
			// Find out what the return value class is, and convert it to a 
			// DAG.
			if (returnVal instanceof String){
				dataDAG = Dag.createDag(7, null, returnVal, false);
			} else if (returnVal instanceof Boolean){
				s = "<name data=\"" + returnVal + "\"/>";
			} else if (returnVal instanceof Byte) {
				s = "<intpos data=\"" + returnVal + "\"/>";
			} else if (returnVal instanceof Character) {
				s = "<string data=\"" + returnVal + "\"/>";
			} else if (returnVal instanceof Short) {
				Short x = (Short)returnVal;
				if (x.shortValue() >= 0){
					s = "<intpos data=\"" + returnVal + "\"/>";
				} else {
					s = "<intneg data=\"" + (x.shortValue()*-1) + "\"/>";
				}
			} else if (returnVal instanceof Integer) {
				Integer x = (Integer)returnVal;
				if (x.intValue() >= 0){
					s = "<intpos data=\"" + returnVal + "\"/>";
				} else {
					s = "<intneg data=\"" + (x.intValue()*-1) + "\"/>";
				}
			} else if (returnVal instanceof Long) {
				Long x = (Long)returnVal;
				if (x.longValue() >= 0){
					s = "<intpos data=\"" + returnVal + "\"/>";
				} else {
					s = "<intneg data=\"" + (x.longValue()*-1) + "\"/>";
				}
			} else if (returnVal instanceof Float) {

				Dag keParamDag = DagUtil.createFloatDag(((Float)returnVal).floatValue());
				long mantissa = DagUtil.parseLong(keParamDag.getChild(0));
				long exponent = DagUtil.parseLong(keParamDag.getChild(1));
				String mantissaType = null;
				String exponentType = null;
				if (mantissa >= 0){
					mantissaType = "intpos";
				} else {
					mantissaType = "intneg";
					mantissa *= -1;
				}
				if (exponent >= 0){
					exponentType = "intpos";
				} else {
					exponentType = "intneg";
					exponent *= -1;
				}

				s = "<float><" + mantissaType + " data=\"" + mantissa + "\"/><" + exponentType + " data=\"" + exponent + "\"/></float>";

			} else if (returnVal instanceof Double) {
				Dag keParamDag = DagUtil.createDoubleDag(((Double)returnVal).doubleValue());
				long mantissa = DagUtil.parseLong(keParamDag.getChild(0));
				long exponent = DagUtil.parseLong(keParamDag.getChild(1));
				String mantissaType = null;
				String exponentType = null;
				if (mantissa >= 0){
					mantissaType = "intpos";
				} else {
					mantissaType = "intneg";
					mantissa *= -1;
				}
				if (exponent >= 0){
					exponentType = "intpos";
				} else {
					exponentType = "intneg";
					exponent *= -1;
				}

				s = "<float><" + mantissaType + " data=\"" + mantissa + "\"/><" + exponentType + " data=\"" + exponent + "\"/></float>";
			}

			logger.info("response: " + s);
			if (dataDAG != null){
				ke.setResponseAsDotM(DagBuilder.createDotm(dataDAG));
			} else if ((s != null)) {
				setResponseAsXML(ke, s.toString());
			}
 		} catch (Exception ex) {
			String error = "The following exception occurred: " + ex;
			logger.warn(error);
			setResponseAsXML(ke, "<error><name data=\"" + error + "\"/></error>");
			return true;
		}
		return true;
	}

    /**
     * Sets the reply to the kernel from the XML form of a dag; it is sent as dotm.
     */
    public static void setResponseAsXML(KernelEvent e, String xml) {
        try {
            e.setResponseAsDotM((String) FormatConverter.convert("dotm:", xml, "string"));
        } catch (ConversionException ex) {
            e.setResponseAsDag(DagUtil.createErrorDag(ex.getMessage()));
        }
    }

    /**
     * Returns the first child of the dag of the given type, or null.
     */
    private static Dag findChild(Dag dag, int type) {
        if (dag != null) {
            for (int i = 0; i < dag.getLength(); i++) {
                Dag child = dag.getChild(i);
                if (child != null && child.getType() == type) {
                    return child;
                }
            }
        }
        return null;
    }

	// Prints each argument and returns the string; usable as a target for processJava.
	public static String testAll(boolean boo, byte b, char c, short sh, int i, long l, float f, double d, String s){
		System.out.println(boo);
		System.out.println(b);
		System.out.println(c);
		System.out.println(sh);
		System.out.println(i);
		System.out.println(l);
		System.out.println(f);
		System.out.println(d);
		return s;
	}

	static Class stringClass;
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage());
		}
	}

	public static Object getObjectFromDag(Dag argument, Class classObject){
		logger.info("argument: " + argument + ", classObject: " + classObject);
		String objectString = argument.getData();
		logger.info("object: " + objectString);

		if (classObject.equals((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)){
			logger.info("Return as String");
			return objectString;
		} else if (classObject.equals(boolean.class)){
			logger.info("Return as boolean");
			if ((argument.getType() == 2) || (argument.getType() == 1)){
				// 0 is false, anything else is true.
				if (DagUtil.parseInt(argument) == 0){
					return Boolean.FALSE;
				} else {
					return Boolean.TRUE;
				}
			} else if ((argument.getType() == 7) || (argument.getType() == 8)){
				return Boolean.valueOf(objectString);
			} else {
				return null;
			}
		} else if (classObject.equals(byte.class)){
                        logger.info("Return as byte");
			if ((argument.getType() == 2) || (argument.getType() == 1)){
				return new Byte((byte)DagUtil.parseInt(argument));
			} else if ((argument.getType() == 7) || (argument.getType() == 8)){
				return Byte.valueOf(objectString.substring(0,1));
			} else {
				return null;
			}
		} else if (classObject.equals(char.class)){
                        logger.info("Return as char");
                        return new Character(objectString.charAt(0));
		} else if (classObject.equals(short.class)){
                        logger.info("Return as short");
			if ((argument.getType() == 2) || (argument.getType() == 1)){
				return new Short((short)DagUtil.parseInt(argument));
			} else if ((argument.getType() == 7) || (argument.getType() == 8)){
				return Short.valueOf(objectString.substring(0,1));
			} else {
				return null;
			}
		} else if (classObject.equals(int.class)){
                        logger.info("Return as integer");
			if ((argument.getType() == 2) || (argument.getType() == 1)){
				return new Integer(DagUtil.parseInt(argument));
			} else if ((argument.getType() == 7) || (argument.getType() == 8)){
				return Integer.valueOf(objectString.substring(0,1));
			} else {
				return null;
			}
		} else if (classObject.equals(long.class)){
                        logger.info("Return as long");
			if ((argument.getType() == 2) || (argument.getType() == 1)){
				return new Long(DagUtil.parseLong(argument));
			} else if ((argument.getType() == 7) || (argument.getType() == 8)){
				return Long.valueOf(objectString.substring(0,1));
			} else {
				return null;
			}
		} else if (classObject.equals(float.class)){
                        logger.info("Return as float");
			if (argument.getType() == 4){
				long digit = 0;
				long digits_neg = 0;
				logger.info("float/rational 1: " + argument.getChild(0));
				logger.info("float/rational 2: " + argument.getChild(1));
				digit = DagUtil.parseLong(argument.getChild(0));	
				digits_neg = DagUtil.parseLong(argument.getChild(1));
				return new Float((float)(digit*Math.pow(10, digits_neg)));
			} else if (argument.getType() == 3){
				logger.info("float/rational 1: " + argument.getChild(0));
                                logger.info("float/rational 2: " + argument.getChild(1));
				long numerator = DagUtil.parseLong(argument.getChild(0));
				long denomimator = DagUtil.parseLong(argument.getChild(1));
				return new Float(((float)numerator)/((float)denomimator));
			} else {
				return null;
			}
		} else if (classObject.equals(double.class)){
                        logger.info("Return as double");
			if (argument.getType() == 4){
				long digit = 0;
				long digits_neg = 0;
				logger.info("float/rational 1: " + argument.getChild(0));
                                logger.info("float/rational 2: " + argument.getChild(1));
				digit = DagUtil.parseLong(argument.getChild(0));
				digits_neg = DagUtil.parseLong(argument.getChild(1));
				
				return new Double(digit*Math.pow(10, digits_neg));
			} else if (argument.getType() == 3){
				logger.info("float/rational 1: " + argument.getChild(0));
                                logger.info("float/rational 2: " + argument.getChild(1));
				long numerator = DagUtil.parseLong(argument.getChild(0));
				long denomimator = DagUtil.parseLong(argument.getChild(1));
				return new Double(((double)numerator)/((double)denomimator));
			} else {
				return null;
			}
		} else {
			// the string
			logger.info("Return as is");
			return objectString;
		}
	}

	public static Class[] getClassObjects(String methodSig){
		  if (methodSig.charAt(0) != '(' || methodSig.length() < 2){
			return null;
		  } else {
			ArrayList v = new ArrayList();
			int i = 1;
			boolean lastArg = false;
			Class classObject = null;
			while (true) {
				switch (methodSig.charAt(i)) {
                            	case 'L':
                            		int off = methodSig.indexOf(';', i);
               		             	if (off == -1)
                        	            return null;
                               		classObject = getClassObject(methodSig.substring(i, off+1));
                               		i = off+1;
                               		break;
                            	case 'B':
                           	case 'C':
                            	case 'D':
                            	case 'F':
                            	case 'I':
                            	case 'J':
                            	case 'S':
                            	case 'Z':
                            		classObject = getClassObject(Character.toString(methodSig.charAt(i)));
                            		i++;
                           		break;
                            	case '[':
                            	case '(':
                                	return null;
                            	case ')':
					lastArg = true;
                            		classObject = getClassObject(methodSig.substring(i+1, methodSig.length()));
                            		i = methodSig.length();
                            		break;
                            	default:
                            		return null;
                            	}
				if (i == methodSig.length()){
					if (!lastArg){
						return null;
					} else {
                                		Object objects[] = v.toArray();
						if (objects.length == 0){
							return new Class[0];
						}
						Class classObjects[] = new Class[objects.length];
						for (int j = 0; j < objects.length; j++){
							classObjects[j] = (Class)objects[j];
						}
                                		return classObjects;
					}
				} 
				if (classObject == null){
					return null;
				}
				v.add(classObject);
			}
		}
	}

	public static Class getClassObject(String s){
		try{
			if (s == null || s.length() == 0) {
				return Class.forName("void");
			}
			char c = s.charAt(0);

			switch (c){
				case 'L':	
					String path = s.substring(1, s.length()-1);
					path = replace(path, "/", ".");
					return Class.forName(path);
				case 'B':
					return Byte.TYPE;
				case 'C':
					return Character.TYPE;
				case 'D':
					return Double.TYPE;
				case 'F':
					return Float.TYPE;
				case 'I':
					return Integer.TYPE;
                        		case 'J':
                            			return Long.TYPE;
                        		case 'S':
                            			return Short.TYPE;
                        		case 'Z':
                            			return Boolean.TYPE;
                        		case '[':
					default:
						return null;
			}
		} catch (Exception ex){
			return null;
		}
	}


	/**
	 * Fires an event to all registered listeners when the kernel begins
	 * or ends an evaluation.  This forwards the event to KernelConnections
	 * listeners.
	 *
	 * @param isBegin boolean <code>true</code> if the event is the
	 *                beginning of an evaluation, <code>false</code>
	 *                otherwise
	 */
	 protected void fireEvaluationStateChange(final boolean isBegin)
	 {
	 	// check for listeners
	 	int count = this.stateChangeListeners.size();

		for (int i = 0; i < count; i++) {
			try {
				// broadcast the event to all registered listeners

				WeakReference ref = (WeakReference)this.stateChangeListeners.get(i);
				if (ref != null) {
					KernelStateChangeListener temp = (KernelStateChangeListener)ref.get();
					if (temp != null) {
						if (isBegin) {
							temp.kernelEvaluationStart(this.parent);
						} else {
							temp.kernelEvaluationDone(this.parent);
						}
					}
				}
			} catch (IndexOutOfBoundsException ex) {
				// Print the stack trace and go on.
				ex.printStackTrace();
			}
		}

   	   WorksheetPane pane = this.parent.getWorksheetPane();

   	   if (pane != null) {
   		   MapleToolBar toolBar = pane.getToolBar();
   		   if (toolBar != null) {
   				toolBar.enableInterrupt(isBegin);
   		   }

		// Hide the caret while evaluating and show it again afterwards.
		if (isBegin) {
		    SwingUtilities.invokeLater(new Runnable() {
			        public void run() {
					
					if (parent != null) {
						WorksheetPane pane = parent.getWorksheetPane();
						if (pane != null) {	
							if (pane.getCaret() != null) {
								pane.getCaret().setVisible(false);
							}
						}
					}
			        }
			    });						    
		} else {
		    SwingUtilities.invokeLater(new Runnable() {
			        public void run() {
					
					if (parent != null) {
						WorksheetPane pane = parent.getWorksheetPane();
						if (pane != null) {	
							if (pane.getCaret() != null) {
								pane.getCaret().setVisible(true);
							}
						}
					}
			        }
			    });
		}
   	
   	   }

   	}
   	public static String replace(String buf, String oldToken, String replacement){
		int off = 0;
		String s = buf;
		off = buf.indexOf(oldToken);
		if (off >= 0){
			String head = "";
			if (off > 0){
				head = buf.substring(0, off);
			}
			s = head+replacement;
			int loc = off + oldToken.length();
			if (loc < buf.length()){
				s += replace(buf.substring(loc), oldToken, replacement);
			}
		}
		return s;
	}

}
