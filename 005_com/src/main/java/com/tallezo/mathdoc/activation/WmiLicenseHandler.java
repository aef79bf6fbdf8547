package com.tallezo.mathdoc.activation;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.SwingUtilities;

/**
* This abstract class provides subclasses with a platform-independent
* implementation for generating license warnings.  When the kernel reports
* licensing information, the method checkLicense(dag) examines it.
* If the current license is close to expiring (less than 15 days left, or
* always on the first launch of the client), an expiring license dialog is
* displayed for the user.  License errors and warnings are shown in message
* dialogs created by the subclass through createMessageDialog.
*
* <p>Only one instance of this class may exist at a time.
* */
public abstract class WmiLicenseHandler {
    private static final boolean DEBUG_LICENSE = false;
    
	// the return values for checkLicense
	public static final int CHECK_LICENSE_OK = 1;
	/**
	 * The codes run from 1 to 4. checkLicense returns the status of the last queued, warning or
	 * error equation it reads.
	 */
	public static final int CHECK_LICENSE_QUEUED = CHECK_LICENSE_OK + 1;
	public static final int CHECK_LICENSE_ERROR = CHECK_LICENSE_QUEUED + 1;
	public static final int CHECK_LICENSE_WARNING = CHECK_LICENSE_ERROR + 1;


	protected static final String RESOURCES = "com/tallezo/mathdoc/activation/resources/Activation";
    /**
     * These keys are not final, so a subclass may assign others. The first-launch key is read
     * through getLicenseExpiringFirstLaunchKey.
     */
    protected String LICENSE_EXPIRING_FIRST_LAUNCH = "License_expiring_first_launch";
    protected String LICENSE_EXPIRING = "License_expiring";
    protected String LICENSE_EXPIRING_ONE_DAY = "License_expiring_one_day";
    
    public static final String LAST_LICENSE_WARNING = "LastLicenseWarning";
	/**
	 * A count below this triggers a warning. With days_left=14 a warning is due; with 15 it is due
	 * only on first launch.
	 */
	protected static final int LICENSE_ENOUGH_DAYS_LEFT = 15;
    /**
     * At 2 days or fewer the warning repeats even when the count equals the last one recorded.
     */
    protected static final int LICENSE_ALWAYS_WARN_DAYS_LEFT = 2;
    
    /**
     * -1 matches WmiActivationManager.NO_MAPLESYS_ENTRY, and 0 for single user matches Network=0
     * in maplesys.ini.
     */
    public static final int NO_MAPLESYS_ENTRY = -1;
    public static final int NO_LICENSE_ID = NO_MAPLESYS_ENTRY;
    public static final int SINGLE_USER_LICENSE = 0;
    public static final int MULTI_USER_LICENSE = 1;
    public static final int SINGLE_USER = SINGLE_USER_LICENSE;
    public static final int NETWORK = MULTI_USER_LICENSE;
    
    public static final String LICENSE_NOTICE_COMMAND = "notice";
    public static final String SERIAL_NUMBER_COMMAND = "serial";
    protected static final String EXPIRATION_COMMAND = "kernelopts(license[expiration_date]);";
    protected static final String SERIAL_COMMAND = "kernelopts(license[serial]);";
    protected static final String NOTICE_COMMAND = "kernelopts(license[notice]);";

    /**
     * These are not assigned in this class; subclasses fill them in.
     */
    protected int multiUserLicense = NO_LICENSE_ID; // SINGLE_USER_LICENSE or MULTI_USER_LICENSE if not NO_LICENSE_ID
    protected int networkInstall = NO_LICENSE_ID; // SINGLE_USER or NETWORK, if not NO_LICENSE_ID

    protected String serialNumber = null;
    protected String userDirectory = null;
    
    protected String licenseNotice = null;
    protected int licenseSerial = NO_LICENSE_ID;
    
    protected boolean _startupFailure = false;
    
    /**
     * The handler registers itself before any subclass constructor body runs. Nothing here clears
     * _instance, so a second handler can never be built in the same JVM.
     */
    protected WmiLicenseHandler() throws IllegalStateException {
    	//prevents us from having two license handlers
    	if( _instance != null ){
    		throw new IllegalStateException();
    	}
    	_instance = this;
	}

	public void markStarupFailure(){
		_startupFailure = true;
	}


    /** This method provides access to the only instance of this class for the current
     Maple session.
     @return A static instance of this class.
     */
	private static WmiLicenseHandler _instance = null;
	public static WmiLicenseHandler getInstance(){
		return _instance;
	}
	
	protected abstract boolean isFirstLaunch();
	
	/** This abstract method is provided for permitting client branding for license related
	 * warnings.  Subclasses create a new message dialog for the given resources and
	 * return it upon the call of this method.
	 * @param resourceDir the directory path for the resources to use with the dialog.
	 * @return A brand new message dialog.
	 */
	protected abstract WmiMessageDialog createMessageDialog(String resourceDir);
	
	protected abstract int getLastWarning();
	protected abstract void setLastWarning(int lastWarning);
	
	/** Utility method to get the Web Store name of the running product.
	 * @return The name of the product that is running.
	 */
	public abstract String webStoreProductName();
	
	/** Utility method to get the Kernel ID of the current kernel.
	 *
	 * @return The ID of the main kernel.
	 */
	public abstract int getKernelID();
	
	/**
	 * Main logic for examining state of the license.
	 * @param dag the result from the kernel license request
	 * @return one of CHECK_LICENSE_OK, CHECK_LICENSE_QUEUED, CHECK_LICENSE_ERROR or CHECK_LICENSE_WARNING.
	 */
	public int checkLicense(Dag dag) {
		// With these defaults, a reply without a days_left entry shows no expiring warning and
		// returns CHECK_LICENSE_OK.
		int result = CHECK_LICENSE_OK;
		boolean tmpWarn = false;
		int dayLeft = LICENSE_ENOUGH_DAYS_LEFT;
		String error_message = null;
		
		WmiLicenseHandler lm = WmiLicenseHandler.getInstance();
		boolean firstLaunch = false;
		if (lm != null) {
			firstLaunch = lm.isFirstLaunch();
		}
		
		Dag kid = null;
		// Equations are read in order, and later ones override earlier ones. An error clears a
		// pending warning, but a days_left after it sets the warning again. A days_left that is
		// neither "unexpiring" nor accepted by isPosInt changes nothing.
		for (int i = 0; i < dag.getLength(); i++) {
			kid = dag.getChild(i);
			if (DagUtil.isEquation(kid)) {
				Dag leftDag = kid.getChild(0);
				Dag rightDag = kid.getChild(1);
				if (DagUtil.isNameNamed(leftDag, "days_left")) {
					if (DagUtil.isString(rightDag) && rightDag.getData().equals("unexpiring")) {
						tmpWarn = false;
					} else if (DagUtil.isPosInt(rightDag)) {
						dayLeft = DagUtil.parseInt(rightDag);
						tmpWarn = (firstLaunch || (dayLeft < LICENSE_ENOUGH_DAYS_LEFT));
					}
				} else if (DagUtil.isNameNamed(leftDag, "queued")) {
					result = CHECK_LICENSE_QUEUED;
				} else if (DagUtil.isNameNamed(leftDag, "warning") && DagUtil.isString(rightDag)) {
					result = CHECK_LICENSE_WARNING;
				} else if (DagUtil.isNameNamed(leftDag, "error") && DagUtil.isString(rightDag)) {
					result = CHECK_LICENSE_ERROR;
					error_message = rightDag.getData();
					tmpWarn = false;
				}
			}
		} //for
    
		// showedWarning is shared with processWarning, so each handler opens at most one of the
		// expiring-license dialog and the startup warning dialog. It is set even when
		// processExpiringLicense skips a repeat.
		if( !showedWarning && tmpWarn ){
			processExpiringLicense( dayLeft, firstLaunch );
			showedWarning = true;
		}
		
		// Unlike showDialog, this error dialog is shown on the calling thread.
		if (lm != null && result == CHECK_LICENSE_ERROR) {
			WmiMessageDialog md = lm.createMessageDialog(RESOURCES);
			md.setTitle("License_error");
			md.setMessage((error_message != null) ? error_message : "Unknown license error.");
			md.setMessageType(102);
			md.show();
		}
		
		return result;
	}
	
	/**
	 * The warning is shown when the day count differs from the last one recorded. For example, if
	 * the last count was 10, a count of 9 is shown and recorded, while 10 again is skipped. At 2
	 * days or fewer it is shown every time. First launch does not bypass this check.
	 */
	private void processExpiringLicense( int dayLeft, boolean firstLaunch ){
		boolean tmpWarn = true;
		
		int lic = getLastWarning();
		if (lic != dayLeft) {
			setLastWarning(dayLeft);
		} else if (dayLeft > LICENSE_ALWAYS_WARN_DAYS_LEFT) {
			tmpWarn = false;
		}
		
		if(tmpWarn){
			// WmiActivationManager's close handler exits the JVM unless this property is "no". The
			// property is set JVM-wide and never reset in this class.
			System.setProperty("maple.activate.exit", "no");
			
			WmiResourcePackage rp = WmiResourcePackage.getResourcePackage(RESOURCES);
	
			//locals used in the closure; ensure that they are final.
			final int fMessageType;
			final String fMessage;
			
			if (firstLaunch) {
				fMessageType = 103;
				fMessage = rp.getStringForKey(getLicenseExpiringFirstLaunchKey(), Integer.toString(dayLeft));
			} else {
				fMessageType = 105;
				// Any count of 1 or less uses the one-day message, which takes no number.
				if (dayLeft > 1) {
				    fMessage = rp.getStringForKey(LICENSE_EXPIRING, Integer.toString(dayLeft));
				} else {
				    fMessage = rp.getStringForKey(LICENSE_EXPIRING_ONE_DAY);       
				}
			}

			// show the expiring license dialog later on the event dispatch thread
			Runnable expiringLicenseDialogRunnable = new Runnable() {
				public void run() {
					ExpiringLicenseDialog dlg = new ExpiringLicenseDialog("License_manager", fMessage);
					dlg.setMessageType(fMessageType);
					dlg.setMessage(fMessage);
					dlg.showDialog();
				}
			};
			// Always queued, even when already on the event dispatch thread, so the dialog is
			// never built inside checkLicense.
			SwingUtilities.invokeLater(expiringLicenseDialogRunnable);
		}
	}
	
	/**
	 * Get the key to be used in the license expiring first launch message. By default this
	 * is the vanilla maple string. If you override this method and return a string that is
	 * not in the string table it may have bad results for end-users.
	 * @return string key in the string table
	 */
	protected String getLicenseExpiringFirstLaunchKey() {
	    return LICENSE_EXPIRING_FIRST_LAUNCH;
	}
	
	/**
	* Permits subclasses to load very specific properties and data as necessary
	* for the current product installation.
	*
	* @return true if the current product has loaded successfully
	* */
	public boolean LoadCustomProperties(){
		return false;
	}
    
    /**
     * Access the multi-user license flag
     * @return SINGLE_USER_LICENSE, MULTI_USER_LICENSE, or NO_LICENSE_ID
     */
    public int multiUserLicense() {
        return multiUserLicense;
    }

    /**
     * Access the network install flag
     * @return SINGLE_USER, NETWORK, or NO_LICENSE_ID
     */
    public int networkInstall() {
        return networkInstall;
    }

    /**
     * Access the serial number
     * @return The serial number, or null if it has not been set
     */
    public String serialNumber() {
        return serialNumber;
    }

    /**
     * @return the String representing the full path of the user's directory.
     */
    public String userDirectory() {
        return userDirectory;
    }
    

    /**
     * Handle the special command "notice"
     */
    public void processLicense(KernelEvent evt) {
		// Only an event that carries a notice updates the cached values. Its serial becomes
		// NO_LICENSE_ID when missing or not an integer, because Integer.parseInt(null) also throws
		// NumberFormatException. If a key appears twice, the last one wins.
		String n = null;
		String s = null;
		
		if (evt == null) {
			return;
		}
		
		Dag lic = evt.getDag();
		
		if (lic == null) {
			return;
		}
		
        int max = lic.getLength();
        for (int i = 0;i<max;i++) {
			Dag licChild = lic.getChild(i);
            
			// 20 is the equation dag type
			if (licChild != null && licChild.getType() == 20) {
				Dag tmp = licChild.getChild(0);
				// A missing child reads as an empty string and matches neither key.
				String var = (tmp != null) ? tmp.getData() : "";
				tmp = licChild.getChild(1);
				String val = (tmp != null) ? tmp.getData() : "";
				if (var.equals(LICENSE_NOTICE_COMMAND)) {
					n = val;
				} else if (var.equals(SERIAL_NUMBER_COMMAND)) {
					s = val;
				}
			}
        }
		if (n != null) {
			licenseNotice = n;
			
			try {
				licenseSerial = Integer.parseInt(s);
			} catch (NumberFormatException nfe) {
				licenseSerial = NO_LICENSE_ID;
			}
		}
    }
    
	/**
	 * Shared with checkLicense. Once set, it stays set for the life of the handler.
	 */
	private boolean showedWarning = false;
    /**
     * Only the first warning equation in the event is used. The first warning overall gets a
     * dialog; later ones go only to the console log.
     */
    public void processWarning( KernelEvent warnEvt ){
		Dag dag = warnEvt.getDag();
		Dag kid = null;
		
		for (int i = 0; i < dag.getLength(); i++) {
			kid = dag.getChild(i);
			if (DagUtil.isEquation(kid)) {
				Dag leftDag = kid.getChild(0);
				Dag rightDag = kid.getChild(1);
				if (DagUtil.isNameNamed(leftDag, "warning") && DagUtil.isString(rightDag)) {
                    String warnText = rightDag.getData();
                    if( showedWarning ){
                        WmiConsoleLog.warning(warnText);
                    }else{
						showedWarning = true;
                        showDialog( "STARTUP_WARNING_TITLE", warnText, 105 );
                    }
					return;
				}
			}
		}
		
	}

	/** Method used for creating an activation message dialog for a specific kind of
    * problem.
    *
    * @param title The title of the new dialog.
    * @param message The message that will be provided to the dialog.
    * @param messageType The type of the message dialog.
    */

	public void showDialog( String title, String message, int messageType ){
		// Uses the registered instance's dialog factory. The dialog is configured on the calling
		// thread and shown on the event dispatch thread.
		final WmiMessageDialog messageDialog = WmiLicenseHandler.getInstance().createMessageDialog(RESOURCES);
		messageDialog.setTitle(title);
		messageDialog.setMessage(message);
		messageDialog.setMessageType(messageType);

		if (SwingUtilities.isEventDispatchThread()) {
			messageDialog.show();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					messageDialog.show();
				}
			});
		}
	}
	
	
	public String getLicenseNotice() {
		return licenseNotice;
	}
    

	/**
	 * Gets the serial number associated with the session. Same as getSerial(kernelID).
	 */
	@Deprecated
	public int getLicenseSerial() {
		// Returns the value cached by processLicense, or NO_LICENSE_ID if none was parsed. Unlike
		// getSerial, it does not query a kernel.
		return licenseSerial;
	}
	
	/**
	 * A negative ID means kernel 0, and a new connection to it is requested before the query. The
	 * request blocks. The result is the data of the first leaf found, or null when the reply is
	 * not a Dag or holds no leaf. Non-Dag replies, including null, are logged.
	 */
	private String getKernelInfo( int kernelID, String command ){
		String result = null;
		
		if( kernelID < 0 ){
			kernelID = 0;
			
			// connect a kernel with ID 0
			AboutKernelListener kernelListener = new AboutKernelListener(kernelID);
			KernelProxy.getInstance().createKernelConnection(kernelListener);
		}
		
		// make a blocking request to run the kernelopts command
		KerneloptsRequest expirationRequest = new KerneloptsRequest(kernelID, command);
		expirationRequest.process();

		Object expirationObj = expirationRequest.getRequestObject();
		
		if (expirationObj instanceof Dag) {
			Dag tmp = findFirstLeaf((Dag)expirationObj);
			if (tmp != null) {
				result = tmp.getData();
			}
		} else {
			WmiErrorLog.log(new IllegalStateException("Invalid return type from kernel request: "
					+ (expirationObj != null ? expirationObj.getClass().getName() : "null")));
		}

		return result;
	}
	
	/**
	 * Follows only the first child at each level, so the leftmost leaf is returned. A null node
	 * gives null.
	 */
	protected LeafDag findFirstLeaf(Dag node) {
		LeafDag result = null;
		if (node instanceof LeafDag) {
			return (LeafDag)node;
		} else if (node instanceof BranchDag) {
			result = findFirstLeaf(node.getChild(0));
		}
		return result;
	}

    /**
    * Utility method for obtaining the expiration date on the installation.
    *
    * @param kernelID The ID of the kernel that will be requested for expiration information.
    * @return A string containing the expiration date, or null if there was a problem accessing it.
    */
    public String getExpiryDate( int kernelID ){
		return getKernelInfo(kernelID, EXPIRATION_COMMAND);
	}

    /**
    * Utility method for obtaining the license serial number.
    *
    * @param kernelID The ID of the kernel that will be requested for the serial number.
    * @return Returns the serial number, or null if there was a problem accessing it
    */
    public String getSerial( int kernelID ){
		return getKernelInfo(kernelID, SERIAL_COMMAND);
	}

    /**
    * Utility method for obtaining the license notice.
    *
    * @param kernelID The ID of the kernel that will be requested for the license notice.
    * @return Returns the license notice, or null if there was a problem accessing it
    */
    public String getNotice( int kernelID ){
		return getKernelInfo(kernelID, NOTICE_COMMAND);
	}
	
    /**
     * The dialog is non-modal, so the warning does not block other windows. Each getSerialNumber
     * call sends a new blocking kernel request.
     */
    protected class ExpiringLicenseDialog extends WmiActivationDialog {

		private static final long serialVersionUID = -3403552342988518010L;
		
        public ExpiringLicenseDialog(String title, String message) {
            super(title, message, WmiLicenseHandler.this.webStoreProductName());
            setModal(false);
        }

        /**
         * @see com.tallezo.mathdoc.activation.WmiActivationDialog#getSerialNumber()
         */
        protected String getSerialNumber() {
            int kernelID = WmiLicenseHandler.this.getKernelID();
            return WmiLicenseHandler.this.getSerial(kernelID);
        }

        /**
         * @see com.tallezo.mathdoc.activation.WmiActivationDialog#createLeftButtons()
         */
        protected Component[] createLeftButtons() {
            // On the Mac, OK goes on the right after glue on the left. Elsewhere it goes on the
            // left and there are no right buttons. okButton is assigned exactly once either way,
            // so initializeButtons can make it the default.
            Component[] buttons = new Component[1];
            if (RuntimePlatform.isMac()) {
                buttons[0] = Box.createHorizontalGlue();
            } else {
                okButton = createOKButton();
                buttons[0] = okButton;
            }
            return buttons;
        }

        protected Component[] createRightButtons() {
            Component[] buttons = null;
            if (RuntimePlatform.isMac()) {
                buttons = new Component[1];
                okButton = createOKButton();
                buttons[0] = okButton;
            }
            return buttons;
        }

        /**
         * @see com.tallezo.mathdoc.activation.WmiActivationDialog#initializeButtons()
         */
        protected Component[] initializeButtons() {
            Component[] buttons = super.initializeButtons();
            getRootPane().setDefaultButton(okButton);
            return buttons;
        }
    }
    
    /**
     * This class stores the result of a blocking kernelopts request
     * to the kernel.
     *
     */
    protected static class KerneloptsRequest extends BlockingEvaluation {
        /**
         * Holds whatever getResult returned for any kernelopts command, not only the expiration
         * date. It is null until update runs.
         */
        private Object expirationRequestObject;
        private String cmd;

        protected KerneloptsRequest(int kernelID, String cmd) {
            super(kernelID, null);
            this.cmd = cmd;
        }

        protected String getCommand() {
            return cmd;
        }

        public Object getRequestObject() {
            return expirationRequestObject;
        }

        /**
         * @see com.tallezo.client.BlockingEvaluation#update()
         */
        protected void update() {
            expirationRequestObject = getResult();
        }
       
    }

    /**
     * This class is used to connect a kernel from which to get
     * license information.
     *
     */
    protected class AboutKernelListener implements KernelConnectionListener {
        /**
         * Only supplies the kernel ID and keeps the connection it is given. Connection and
         * disconnection events are ignored.
         */
        private KernelConnection connection;
        private int kernelID;

        /**
         * Constructor.
         * @param kernelID
         */
        protected AboutKernelListener(int kernelID) {
            super();
            this.kernelID = kernelID;
        }

        /**
         * @see com.tallezo.client.KernelConnectionListener#setConnection(com.tallezo.client.KernelConnection)
         */
        public void setConnection(KernelConnection connection) {
            this.connection = connection;
        }

        /**
         * @see com.tallezo.client.KernelConnectionListener#getConnection()
         */
        public KernelConnection getConnection() {
            return connection;
        }

        /**
         * @see com.tallezo.client.KernelConnectionListener#getKernelID()
         */
        public int getKernelID() {
            return kernelID;
        }

        /**
         * @param kernelID The kernelID to set.
         */
        public void setKernelID(int kernelID) {
            this.kernelID = kernelID;
        }

        /**
         * @see com.tallezo.client.KernelConnectionListener#processConnection(com.tallezo.client.KernelConnectionEvent)
         */
        public void processConnection(KernelConnectionEvent event) {
        }

        /**
         * @see com.tallezo.client.KernelConnectionListener#processDisconnection(com.tallezo.client.KernelConnectionEvent)
         */
        public void processDisconnection(KernelConnectionEvent event) {
        }
        
    }
}
