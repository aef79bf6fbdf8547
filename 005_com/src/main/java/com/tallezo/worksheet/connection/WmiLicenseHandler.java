package com.tallezo.worksheet.connection;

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
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiStartupDialog;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.dialog.WmiActivationDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.util.WmiWorksheetPathUtilities;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.SwingUtilities;

/**
 * Static-only helper. It interprets the kernel's license replies, shows expiry warnings and
 * errors, and caches values read from maplesys.ini and from kernel license queries.
 */
public class WmiLicenseHandler
{
    /**
     * Return codes of checkLicense().
     */
    public static final int CHECK_LICENSE_OK = 1;
    public static final int CHECK_LICENSE_QUEUED = 2;
    public static final int CHECK_LICENSE_ERROR = 3;

    private static final String RESOURCES = "com/tallezo/worksheet/connection/resources/Connection"; //$NON-NLS-1$

    /**
     * The last license warning value. This value is stored in the preferences
     * file under "Dialog" with a key of LastLicenseWarning.
     */
    public static final String LAST_LICENSE_WARNING = "LastLicenseWarning"; //$NON-NLS-1$

    /**
     * With fewer than LICENSE_ENOUGH_DAYS_LEFT days left, the expiry warning
     * is shown. It is also the default when no previous warning was recorded.
     */
    private static final int LICENSE_ENOUGH_DAYS_LEFT = 15;

    /**
     * With this many days or fewer left, the warning is shown again even if
     * the number of days has not changed since the last warning.
     */
    private static final int LICENSE_ALWAYS_WARN_DAYS_LEFT = 2;

    /**
     * The values representing a maplesys.ini that can not be processed.
     */
    public static final int NO_MAPLESYS_ENTRY = -1;
    /**
     * -1 means "not determined". multiUserLicense and networkInstall hold -1 until
     * processMapleSys() loads the file.
     */
    public static final int NO_LICENSE_ID = -1;
    public static final int SINGLE_USER_LICENSE = 0;
    public static final int MULTI_USER_LICENSE = 1;
    public static final int SINGLE_USER = 0;
    public static final int NETWORK = 1;
    public static final String LICENSE_NOTICE_COMMAND = "notice";           // Kernel return key for the license notice.
    public static final String SERIAL_NUMBER_COMMAND = "serial";            // Kernel return key for the license serial number.

    /**
     * Maple commands that getKernelInfo() evaluates in the kernel; only the first leaf of each
     * reply is kept.
     */
    private static final String EXPIRATION_COMMAND = "kernelopts(license[expiration_date]);";
    private static final String SERIAL_COMMAND = "kernelopts(license[serial]);";
    private static final String NOTICE_COMMAND = "kernelopts(license[notice]);";

    /**
     * The initialized values.
     */
    private static int multiUserLicense = -1;
    private static int networkInstall = -1;
    private static String serialNumber = null;
    private static String userDirectory = null;

    private static String licenseNotice = null;
    /**
     * Stays -1 until processLicense() sees a notice entry.
     */
    private static int licenseSerial = -1;

    /**
     * A flag that helps us remember whether or not we have already issued
     * a licensing warning to the user.  If we have, we need to suppress
     * any further warnings--otherwise, they may recur again and again.
     */
    private static boolean showedWarning = false;

    private WmiLicenseHandler()
    {
    }

    /**
     * Checks the license status. If the license is about to expire, a warning
     * is displayed to the user; if there is a license error, it is reported.
     *
     * @param licenseResult the license information
     * @return the license check status
     */
    public static int checkLicense(Dag licenseResult)
    {
        // Defaults: status OK, 15 days, no warning. Entries absent from the result leave these
        // unchanged.
        int status = WmiLicenseHandler.CHECK_LICENSE_OK;
        int daysLeft = WmiLicenseHandler.LICENSE_ENOUGH_DAYS_LEFT;
        boolean showWarning = false;
        boolean isFirstLaunch = WmiWorksheetPropertiesManager.isFirstLaunch();
        String errorMessage = null;

        // Entries are applied in order, so a later entry overrides an earlier one. For example, a
        // "days_left" entry after an "error" entry turns the warning back on.
        for (int i = 0; i < licenseResult.getLength(); i++)
        {
            Dag child = licenseResult.getChild(i);
            // Only equations carry license information.
            if (DagUtil.isEquation(child))
            {
                Dag lhs = child.getChild(0);
                Dag rhs = child.getChild(1);
                if (DagUtil.isNameNamed(lhs, "days_left"))
                {
                    // An unexpiring license never warns, even on first launch.
                    if (DagUtil.isString(rhs) && rhs.getData().equals("unexpiring"))
                    {
                        showWarning = false;
                    }
                    else if (DagUtil.isPosInt(rhs))
                    {
                        daysLeft = DagUtil.parseInt(rhs);
                        // Example: 20 days warns only on first launch, while 14 warns always. A
                        // value that isPosInt rejects leaves daysLeft and showWarning as they
                        // were.
                        showWarning = isFirstLaunch || (daysLeft < WmiLicenseHandler.LICENSE_ENOUGH_DAYS_LEFT);
                    }
                }
                else if (DagUtil.isNameNamed(lhs, "queued"))
                {
                    status = WmiLicenseHandler.CHECK_LICENSE_QUEUED;
                }
                else if (DagUtil.isNameNamed(lhs, "error") && DagUtil.isString(rhs))
                {
                    errorMessage = rhs.getData();
                    status = WmiLicenseHandler.CHECK_LICENSE_ERROR;
                    showWarning = false; // Don't show the warning dialog.
                }
            }
        }

        // Don't show multiple dialogs.  If we're not supposed to be showing a warning right now,
        // or we have already shown one, suppress it.
        //
        if (!showedWarning && showWarning)
        {
            // showedWarning is static and never reset here, so at most one warning appears per
            // session even if the count changes.
            processExpiringLicense(daysLeft, isFirstLaunch);
            showedWarning = true;
        }

        if (status == WmiLicenseHandler.CHECK_LICENSE_ERROR)
        {
            WmiWorksheetMessageDialog messageDialog = new WmiWorksheetMessageDialog(WmiLicenseHandler.RESOURCES);
            messageDialog.setTitle("License_error");
            messageDialog.setMessage((errorMessage != null) ? errorMessage : "Unknown license error.");
            messageDialog.setMessageType(102);
            messageDialog.show();
        }

        return status;
    }

    /**
     * Process the expiring license information. This involves
     * determining whether a warning message needs to be shown to the user.
     * If the user needs to be notified, we instantiate the dialog.
     */
    private static void processExpiringLicense(int daysLeft, boolean isFirstLaunch)
    {

        boolean shouldActivate = true;

        WmiWorksheetProperties p = WmiWorksheet.getInstance().getProperties();

        /**
         * If we have not already shown a message, or the number of a days has
         * changed, then we must show the warning and record the most recent days
         * again in the preferences.
         */
        if (getLastWarning(p) != daysLeft)
        {
            // Storing the new count sends a later check with the same count into the repeat rule
            // below.
            p.setProperty("Dialog", LAST_LICENSE_WARNING,
                Integer.toString(daysLeft), true);
        }
        else
        {
            // Repeat the same warning only when the license is close to expiring.
            if (daysLeft > LICENSE_ALWAYS_WARN_DAYS_LEFT)
            {
                // Example: stored 5 and now 5 shows nothing; stored 2 and now 2 shows again;
                // stored 5 and now 4 stores 4 and shows.
                shouldActivate = false;
            }
        }

        /**
         * Warn user, and ask whether they want to activate.
         */
        if (shouldActivate)
        {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(WmiLicenseHandler.RESOURCES);
            String messageText = null;
            int messageType = 0;
            // On first launch the first-launch text is used whatever the count.
            if (isFirstLaunch)
            {
                messageText = resources.getStringForKey("License_expiring_first_launch", Integer.toString(daysLeft));
                messageType = 103;
            }
            else
            {
                if (daysLeft > 1)
                {
                    messageText = resources.getStringForKey("License_expiring", Integer.toString(daysLeft));
                }
                else
                {
                    messageText = resources.getStringForKey("License_expiring_one_day");
                }
                messageType = 105;
            }
            final ExpiringLicenseDialog dialog = new ExpiringLicenseDialog("License_manager", messageText);
            dialog.setMessageType(messageType);
            dialog.setMessage(messageText);
            // Shown later on the Swing event thread. The dialog is non-modal, so it does not hold
            // up other windows.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    boolean hadStartupDialog = WmiStartupDialog.isDialogShowing();
                    // make sure the license dialog is in front of start up dialog, this is only necessary on
                    // MAC OS X 10.2
                    if (hadStartupDialog && RuntimePlatform.isMac_10_2())
                    {
                        // Hiding the startup dialog first brings the license dialog to the front
                        // on that platform release. The startup dialog is shown again afterwards.
                        WmiStartupDialog.hideStartupDialog();
                    }
                    dialog.show();
                    if (hadStartupDialog && RuntimePlatform.isMac_10_2())
                    {
                        WmiStartupDialog.showStartupDialog();
                    }
                }
            });
        }
    }

    /**
     * Gets the last warning period the user was warned at. Previous warnings
     * are saved in the preferences file so the same warning is not repeated.
     *
     * @param p The properties to check.
     */
    private static int getLastWarning(WmiWorksheetProperties p)
    {
        // A missing, empty or non-numeric stored value counts as 15, the same as the warning
        // threshold; "abc" gives 15.
        String daysLeftString = p.getProperty("Dialog", LAST_LICENSE_WARNING, true);
        int daysLeft = -1;
        if (daysLeftString == null || daysLeftString.length() == 0)
        {
            daysLeft = LICENSE_ENOUGH_DAYS_LEFT;
        }
        else
        {
            try
            {
                daysLeft = Integer.parseInt(daysLeftString);
            }
            catch (NumberFormatException ex)
            {
                daysLeft = LICENSE_ENOUGH_DAYS_LEFT;
            }
        }

        return daysLeft;
    }

    /**
     * A non-modal activation dialog used for license expiry warnings.
     */
    protected static class ExpiringLicenseDialog extends WmiActivationDialog
    {
        public ExpiringLicenseDialog(String key, String description)
        {
            super(key, description);
            // Non-modal, so the warning does not block the rest of the application.
            this.setModal(false);
        }

        protected String getSerialNumber()
        {
            // Request it from the kernel itself
            int kernelID = WmiWorksheet.getInstance().getDefaultModel().getKernelID();
            // Waits for the default kernel before asking it for the serial number.
            WmiWorksheetFileLoader.waitForKernel(kernelID);

            String serialNumber = getSerial(kernelID);
            return serialNumber;
        }

        /**
         * Create the left buttons. If we are on the Mac, we do not have a left-hand button,
         * so add some empty space to bias the buttons to the right.
         */
        protected Component[] createLeftButtons()
        {
            // Exactly one left component either way: glue on the Mac so the buttons sit to the
            // right, the OK button elsewhere.
            Component[] leftButtons = new Component[]{};
            if (RuntimePlatform.isMac())
            {
                leftButtons = new Component[1];
                leftButtons[0] = Box.createHorizontalGlue();
            }
            else
            {
                leftButtons = new Component[1];
                this.okButton = this.createOKButton();
                leftButtons[0] = this.okButton;
            }

            return leftButtons;
        }

        /**
         * Create the right buttons. If we are on the Mac, we have a single button at the far right.
         * Otherwise there are no right buttons.
         */
        protected Component[] createRightButtons()
        {
            // Returns null, not an empty array, off the Mac.
            Component[] rightButtons = null;
            if (RuntimePlatform.isMac())
            {
                rightButtons = new Component[1];
                rightButtons[0] = this.okButton = this.createOKButton();
            }

            return rightButtons;
        }

        /**
         * Because we have created the buttons differently, our default button must be manually
         * assigned.
         */
        protected Component[] initializeButtons()
        {
            // okButton is assigned in createLeftButtons() or createRightButtons(), so the default
            // button is set only after the superclass has built the buttons.
            Component[] buttons = super.initializeButtons();
            this.getRootPane().setDefaultButton(this.okButton);

            return buttons;
        }
    }

    /**
     * Loads the license settings from maplesys.ini into memory. The methods
     * below return the values that were previously set.
     */
    public static boolean processMapleSys()
    {
        // Returns false and leaves all cached values unchanged when the file cannot be loaded.
        boolean wasFileLoaded = false;
        WmiWorksheetProperties properties = new WmiWorksheetProperties();
        // Path is the bin directory, the platform separator, then "maplesys.ini".
        String path = new StringBuffer().append(WmiWorksheetPathUtilities.getBinPath()).append(System.getProperty("file.separator")) //$NON-NLS-1$ 
            .append("maplesys.ini").toString(); //$NON-NLS-1$ 

        if (properties.load(path))
        {
            wasFileLoaded = true;
            // Missing keys fall back to SINGLE_USER_LICENSE (0) for MultiUserProfile and NETWORK
            // (1) for Network.
            multiUserLicense = properties.getPropertyAsInt("user-settings",
                "MultiUserProfile", true, WmiLicenseHandler.SINGLE_USER_LICENSE); //$NON-NLS-1$
            networkInstall = properties.getPropertyAsInt("user-settings",
                "Network", true, WmiLicenseHandler.NETWORK); //$NON-NLS-1$
            serialNumber = properties.getProperty("user-settings",
                "SerialNumber", true); //$NON-NLS-1$
            userDirectory = properties.getProperty("user-settings",
                "UserDirectory", true); //$NON-NLS-1$
        }

        return wasFileLoaded;
    }

    /**
     * Returns <code>1</code> if this is a multi-user license. If the install
     * is not a multi-user license, then <code>0</code> is returned. If the
     * maplesys.ini file could not be processed, <code>-1</code> is returned.
     */
    public static int multiUserLicense()
    {
        return multiUserLicense;
    }

    /**
     * Returns <code>1</code> if this is checking the network for a serial
     * number. If the install does not need the network, then <code>0</code> is
     * returned. If the maplesys.ini file could not be processed,
     * <code>-1</code> is returned.
     */
    public static int networkInstall()
    {
        return networkInstall;
    }

    /**
     * Returns the serial number from maplesys.ini if there is one.
     */
    public static String serialNumber()
    {
        return serialNumber;
    }

    /**
     * Returns the user's directory from maplesys.ini if there is one.
     */
    public static String userDirectory()
    {
        return userDirectory;
    }

    /**
     * This function handles the license information from the kernel.
     * It extracts the license information for later reference.
     */
    protected static void processLicense(KernelEvent event)
    {
        String notice = null;
        String serial = null;
        if (event != null)
        {
            Dag dag = event.getDag();
            if (dag != null)
            {
                int length = dag.getLength();
                Dag child;
                Dag child1;
                String name;
                Dag child2;
                String expr;
                for (int i = 0; i < length; i++)
                {
                    child = dag.getChild(i);
                    if (child != null && child.getType() == 20)
                    {
                        child1 = child.getChild(0);
                        // A missing side of the entry reads as "", so it matches neither key.
                        name = child1 != null ? child1.getData() : ""; //$NON-NLS-1$ 
                        child2 = child.getChild(1);
                        expr = child2 != null ? child2.getData() : ""; //$NON-NLS-1$ 
                        if (name.equals(LICENSE_NOTICE_COMMAND))
                        {
                            notice = expr;
                        }
                        else if (name.equals(SERIAL_NUMBER_COMMAND))
                        {
                            serial = expr;
                        }
                    }
                }
                // Cached values change only when a notice entry is present; a serial entry alone
                // is ignored.
                if (notice != null)
                {
                    licenseNotice = notice;
                    try
                    {
                        // A missing or non-numeric serial caches -1. Integer.parseInt(null) also
                        // throws NumberFormatException.
                        licenseSerial = Integer.parseInt(serial);
                    }
                    catch (NumberFormatException nfe)
                    {
                        licenseSerial = -1;
                    }

                }
            }
        }
    }

    /**
     * @return the licenseNotice
     */
    public static String getLicenseNotice()
    {
        return licenseNotice;
    }

    /**
     * @return the licenseSerial
     */
    public static int getLicenseSerial()
    {
        return licenseSerial;
    }

    /**
     * This method makes a synchronous request for information from the kernel.
     * If the kernel ID is negative, kernel 0 is used and a connection to it is
     * requested first.
     */
    private static String getKernelInfo(int kernelID, String command)
    {
        String result = null;
        // A negative ID switches to kernel 0 and requests a connection first. The listener ignores
        // connection events.
        if (kernelID < 0)
        {
            kernelID = 0;
            AboutKernelListener listener = new AboutKernelListener(kernelID);
            KernelProxy.getInstance().createKernelConnection(listener);
        }

        KerneloptsRequest request = new KerneloptsRequest(kernelID, command);
        request.process();
        Object no = request.getRequestObject();
        if (no instanceof Dag)
        {
            Dag returnDag = (Dag)no;
            // Only the leftmost leaf of the reply is read. If the leftmost path ends in neither a
            // leaf nor a branch, the result is null.
            LeafDag leaf = findFirstLeaf(returnDag);
            if (leaf != null)
            {
                result = leaf.getData();
            }
        }
        else
        {
            WmiErrorLog.log(new IllegalStateException("Invalid return type from kernel request: " + no.getClass().getName()));
        }

        return result;
    }

    /**
     * Walks the Dag and finds the first leaf node.
     */
    protected static LeafDag findFirstLeaf(Dag dag)
    {
        // Follows child 0 at each branch. Null and any other node type give null.
        if (dag instanceof LeafDag)
        {
            return (LeafDag)dag;
        }

        if (dag instanceof BranchDag)
        {
            return findFirstLeaf(dag.getChild(0));
        }

        return null;
    }

    public static String getExpiryDate(int kernelID)
    {
        return getKernelInfo(kernelID, EXPIRATION_COMMAND);
    }

    public static String getSerial(int kernelID)
    {
        return getKernelInfo(kernelID, SERIAL_COMMAND);
    }

    public static String getNotice(int kernelID)
    {
        return getKernelInfo(kernelID, NOTICE_COMMAND);
    }

    /**
     * Listener passed when a kernel connection is created to query license
     * information. It holds the kernel ID and an optional connection.
     */
    protected static class AboutKernelListener implements KernelConnectionListener
    {

        private KernelConnection connection;
        private int kernelID;

        /**
         * Constructor - applies the kernel ID to use.
         *
         * @param kernelID - the ID of the desired kernel
         */
        protected AboutKernelListener(int kernelID)
        {
            this.kernelID = kernelID;
        }

        /**
         * @see KernelConnectionListener#processConnection(KernelConnectionEvent)
         */
        public void processConnection(KernelConnectionEvent event)
        {
        }

        /**
         * @see KernelConnectionListener#processDisconnection(KernelConnectionEvent)
         */
        public void processDisconnection(KernelConnectionEvent event)
        {
        }

        public void setConnection(KernelConnection conn)
        {
            this.connection = conn;
        }

        public KernelConnection getConnection()
        {
            return connection;
        }

        public int getKernelID()
        {
            return kernelID;
        }

        public void setKernelID(int id)
        {
            this.kernelID = id;
        }
    }

    /**
     * This kernel evaluation synchronously sends a command to the kernel and
     * keeps its result.
     */
    protected static class KerneloptsRequest extends BlockingEvaluation
    {

        private Object expirationRequestObject;
        private String cmd;

        protected KerneloptsRequest(int kernelID, String command)
        {
            super(kernelID, null);
            this.cmd = command;
        }

        /**
         * @see BlockingEvaluation#getCommand()
         */
        protected String getCommand()
        {
            return this.cmd;
        }

        public Object getRequestObject()
        {
            return this.expirationRequestObject;
        }

        protected void update()
        {
            // Keeps the raw result; getKernelInfo() checks that it is a Dag and extracts the text.
            this.expirationRequestObject = this.getResult();
        }
    }
}
