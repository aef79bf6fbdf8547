/*
 * Reads license-status replies from the kernel and tells the user about expiry or license errors.
 * It also loads user settings from an ini file into static fields, and asks a kernel for single
 * license fields. checkLicenseStatus walks the reply's equations, decides whether to warn and what
 * to return, and calls showExpiryWarning at most once per run, guarded by warningShown.
 * showExpiryWarning compares the day count with the "Dialog/LastLicenseWarning" preference to
 * avoid repeating the same warning. The getters call queryKernel, which submits an evaluation task
 * and returns the label of the first leaf of the result. getMultiUserProfile returns -1 until
 * loadSettings has loaded the file.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.ClientManager;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvalTask;
import com.tallezo.client.KernelLink;
import com.tallezo.client.KernelRegistration;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.FloatingWindowManager;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.dialog.ActivationDialog;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.util.MaplePathLocator;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * This class checks the license and notifies the user of any
 * alarming events.
 *
 */
public class LicenseChecker 
{

    /**
     * Remaining-day count below which a warning is shown. It is also the fallback day count when
     * no earlier warning is stored or the stored value cannot be read.
     */
    private final static int DAYS_TO_WARN_EXPIRATION = 15;
    /**
     * Holds the "MultiUserProfile" value read by loadSettings. It stays -1 until a load succeeds.
     */
    private static int expiryDays = -1;
    private static int network = -1;
    private static String serialNumber = null;
    private static String userDirectory = null;
    /**
     * This field and serialStatus change only in readNotices, and only when the kernel reply
     * carried a notice.
     */
    private static String notice = null;
    private static int serialStatus = -1;
    /**
     * Process-wide flag that limits the expiry warning to one check per run. It is set even when
     * showExpiryWarning decides not to show a dialog.
     */
    private static boolean warningShown = false;


    /**
     * Not meant to be instantiated; every member is static.
     */
    private LicenseChecker()
    {
    }

    /**
     * Checks the license status based on the passed in expression.
     *
     * @param expr the Dag representing the license status
     *
     * @return Returns 1 normally.
     *         Returns 2 if the operation is queued.
     *         Returns 3 if a license error has occurred (after showing it to the user).
     */
    public static int checkLicenseStatus(Dag expr)
    {
        boolean showWarning = false;
        // Starts at the threshold, so an "unexpiring" reply or a reply with no days_left passes 15
        // on if a warning is still requested.
        int days = DAYS_TO_WARN_EXPIRATION;
        final int DO_IMMEDIATE_EVALUATION = 1;
        final int OPERATION_QUEUED = 2;
        final int ERROR = 3;
        int toReturn = DO_IMMEDIATE_EVALUATION; // assume up to date.
        String err = null;

        // whether this is an update
        boolean isUpdate = VersionPreferences.isUpdateRequired();

        // Only equation children are examined, in order, and matched by their left-hand name;
        // other children are skipped. Later entries override earlier ones: an "error" after
        // "days_left" clears showWarning, and whichever of "queued" or "error" comes last sets the
        // return value.
        for (int i = 0; i < expr.getLength(); i++) {
            Dag temp = expr.getChild(i);
            if (DagUtil.isEquation(temp)) {    
                Dag left = temp.getChild(0);
                Dag right = temp.getChild(1);
                if (DagUtil.isStringNamed(left, "days_left")) {
                    // An "unexpiring" name turns the warning off and leaves days unchanged.
                    if (DagUtil.isName(right) && right.getData().equals("unexpiring")) {
                        showWarning = false; //never expire
                    }
                    else if (DagUtil.isPositiveInteger(right)) {
                        // Example: days_left=10 gives 10 < 15, so a warning is shown. days_left=20
                        // warns only when an update is required.
                        days = DagUtil.parseInt(right);
                        // show the warning with fewer than 15 days, or if this is
                        // an update.
                        showWarning = ((isUpdate || (days < DAYS_TO_WARN_EXPIRATION)) ? true : false);
                    }
                }
                else if (DagUtil.isStringNamed(left, "queued")) {
                    toReturn = OPERATION_QUEUED;
                }
                else if (DagUtil.isStringNamed(left, "error")) {
                    // show the error in an OK dialog
                    if (DagUtil.isName(right)) {
                        // An error counts only when its right side is a name; any other right side
                        // leaves the state untouched.
                        err = right.getData();   
                        showWarning = false;
                        toReturn = ERROR;
                    }
                }
            }
        }
        // The warning is skipped once it has been shown in this run, whatever the new day count
        // is.
        if (showWarning && (! warningShown)) {
            showExpiryWarning(days,isUpdate);
            warningShown = true; // warn once only
        }
        
        // show the license error
        if (toReturn == ERROR) {
        	// Shown for the ERROR result; a missing message falls back to a fixed text.
        	MapleDialog dlg = new MapleDialog("com/tallezo/worksheet/connection/resources/Connection");
        	dlg.setTitle("License_error");
        	dlg.setMessage(err!=null? err : "Unknown license error.");
        	dlg.setDialogType(102);
        	dlg.show();
        }
        
        return toReturn;
    }

    // Shows a modeless license expiry warning.
    private static void showExpiryWarning(int days, boolean isFirstLaunch)
    {
        // Warn when the day count has changed since the last warning, or
        // every time once two or fewer days remain.
        boolean tellUser = true;
        PreferenceStore ps = WorksheetApplication.getInstance().getPreferences();
        // Returns 15 when nothing usable is stored. So a first call with exactly 15 days left
        // finds a match and stays silent.
        int lastWarning = getLastWarningDays(ps);

        // A new count is stored and shown. For example, stored 10 and now 9 stores 9 and warns;
        // stored 9 and now 9 stays silent; stored 2 and now 2 warns again because days is not
        // above 2.
        if (lastWarning != days) {
            ps.setProperty("Dialog","LastLicenseWarning",Integer.toString(days),true);
        }
        else {
            if ((days>2)) {
                tellUser = false;
            }
        }

        if (tellUser) {
            final String message;
            String msgVal;
            int dlgType;
            LocalizedStrings ls = LocalizedStrings.getBundle("com/tallezo/worksheet/connection/resources/Connection");
            // isFirstLaunch receives the caller's update flag and selects the first-launch text
            // and dialog type.
            if (isFirstLaunch) {
                msgVal = Integer.toString(days);
                message = ls.formatString("License_expiring_first_launch",msgVal);
                dlgType = 103;
            }
            else {
                dlgType = 105;
                // Counts above 1 use the formatted plural message; every other count uses the
                // fixed one-day text.
                if (days>1) {
                    message = ls.formatString("License_expiring",Integer.toString(days));
                } else {
                    message = ls.getString("License_expiring_one_day");
                }
            }


            // shown modeless
            final ActivationDialog dlg = new ActivationDialog("License_manager", message) {
            	{setModal(false);}
                // Called by the dialog when it needs the code. It blocks until the active model's
                // window is ready, then asks that model's kernel for the license serial.
                protected String getPcCode(){
                    int kernelID =  WorksheetApplication.getInstance().getActiveModel().getPort();
                    WmiWorksheetFileLoader.waitForWindow(kernelID);

                    return LicenseChecker.getSerial(kernelID);
                }
                protected Component[] getLeftComponents(){
                    // On Mac the OK button goes in the right-hand group and the left holds only
                    // glue; elsewhere it goes on the left and the right group is null. Both paths
                    // store the button in okButton.
                    if(RuntimePlatform.isMac()){
                        Component[] retVal = {Box.createHorizontalGlue()};
                        return retVal;
                    }
                    // else
                    Component btnOk = createOKButton();
                    Component[] retVal = {btnOk};
                    okButton = (JButton)btnOk;
                    return retVal;
                }
                protected Component[] getRightComponents(){
                    if(!RuntimePlatform.isMac()) return null;

                    Component btnOk = createOKButton();
                    Component[] retVal = {btnOk};
                    okButton = (JButton)btnOk;
                    return retVal;
                }
                protected Component[] createButtons() {
                    Component[] retVal = super.createButtons();
                    // Marks okButton as the default button once the superclass has built the
                    // buttons.
                    getRootPane().setDefaultButton(okButton);
                    return retVal;
                }
            };
            dlg.setDialogType(dlgType);
            dlg.setMessage(message);
            
            // The dialog is shown later on the Swing event thread. On Mac OS 10, visible floating
            // windows are hidden while it opens and shown again afterwards.
            SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    boolean macClosed = FloatingWindowManager.isShowing() && RuntimePlatform.isMacOs10();
                    if( macClosed )
                        FloatingWindowManager.hideAll();
                    dlg.show();
                    if( macClosed )
                        FloatingWindowManager.showAll();
                }
            });
        }
    }

    private static int getLastWarningDays(PreferenceStore ps) {
        // Returns the stored day count. A missing, empty or non-numeric value gives 15.
        String lastWarningString = ps.getProperty("Dialog", "LastLicenseWarning", true);
        int daysAgo = -1;
        if (lastWarningString == null || lastWarningString.length() == 0) {
            // no previous warning
            daysAgo = DAYS_TO_WARN_EXPIRATION;
        }
        else {
            try {
                daysAgo = Integer.parseInt(lastWarningString);
            }
            catch (NumberFormatException e) {
                daysAgo = DAYS_TO_WARN_EXPIRATION;
            }
        }
        return daysAgo;
    }

    /**
     * Reads the ini file in the bin directory. On success it fills the four static settings and
     * returns true; otherwise the fields keep their old values and the method returns false.
     */
    public static boolean loadSettings()
    {
        PreferenceStore maplesysINI = new PreferenceStore();
        String path = MaplePathLocator.getBinPath() + System.getProperty("file.separator") + "maplesys.ini";
        boolean successful = false;
        
        if (maplesysINI.load(path)) {
            // 0 and 1 are passed as the fallbacks for the two integer keys.
            expiryDays = maplesysINI.getIntProperty("user-settings", "MultiUserProfile", true, 0);
            network = maplesysINI.getIntProperty("user-settings", "Network", true, 1);
            serialNumber = maplesysINI.getProperty("user-settings", "SerialNumber", true);
            userDirectory = maplesysINI.getProperty("user-settings", "UserDirectory", true);
            successful = true;
        }
        return successful;
    }

    public static int getMultiUserProfile()
    {
        return expiryDays;
    }

    /**
     * Scans the reply's type-20 children, treating the first child as a name and the second as its
     * value; later "notice" or "serial" entries win. The static fields change only when a notice
     * was found. A missing or non-numeric serial sets serialStatus to -1, since
     * Integer.parseInt(null) also throws NumberFormatException.
     */
    protected static void readNotices( MapleExpression expr){
        String notice    = null;
        String serial    = null;

        if( expr != null){
            Dag dag = expr.getDag();
            if( dag != null){
                int count = dag.getLength();
                
                for( int i=0; i<count; i++){
                    Dag option = dag.getChild(i);
                    if(option != null && 20 == option.getType()){
                        Dag child = option.getChild( 0);
                        // A missing child becomes an empty string, so it matches neither name.
                        String name = (child != null)? child.getData(): "";
                        
                        child = option.getChild( 1);
                        String value = (child != null)? child.getData(): "";
                        
                        if(name.equals("notice")){
                            notice = value;
                        } else if(name.equals("serial")){
                            serial = value;
                        }
                    }
                }
                
                if(notice != null){
                    // only update when a notice was returned
                    LicenseChecker.notice = notice;
                    try{
                        LicenseChecker.serialStatus = Integer.parseInt(serial);
                    } catch(NumberFormatException e){
                        serialStatus = -1;
                    }
                }
            }
        }
    }

    /**
     * Queries the given kernel for a value
     * @param session ID of kernel
     * @param cmd command whose value is desired
     * @return value 
     */
    private static String queryKernel( int session, final String cmd){
        // A negative session is replaced by session 0, and a new link with port 0 is registered
        // with the client manager on each such call.
        if (session < 0) {
            session = 0;
            final int serverID = session;
            KernelLink connection = new KernelLink() {
                private KernelConnection kc = null;
                private int port = serverID;
                public void setSession(KernelConnection kernelConnection) {
                    this.kc = kernelConnection;
                }
                public KernelConnection getSession() {
                    return this.kc;
                }
                public void setResultSink(KernelRegistration re) {
                }
                public int getPort() {
                    return port;
                }

            };
            ClientManager.getInstance().addLink(connection);
        }

        int sessionID = session;

        // The task stores the kernel result in onComplete, and getValue reports that stored
        // result.
        KernelEvalTask kt = new KernelEvalTask(sessionID, null) {
            private Object result;
            private String command = cmd;
            protected String getCommandText() {
                return command;
            }

            public Object getValue() {
                return result;
            }

            protected void onComplete() {
                result = getResult();
            }

        };
        kt.submit();
        // Read right after submit: result holds what onComplete stored by then, and null if it has
        // not run.
        Object value = kt.getValue();
        String elements = null;
        // For a Dag, the label of its first leaf is returned, or null if there is no leaf. Any
        // other result is reported and null is returned.
        if (value instanceof Dag) {
            LeafDag leaf = LicenseChecker.findLeaf((Dag)value);
            elements = (leaf!=null)?leaf.getLabel():null;
        }
        else {
            ExceptionDialog.report(new IllegalStateException("Invalid return type from kernel request: " + 
                    value.getClass().getName()));
        }
        return elements;
    }

    /**
     * Descends only through first children. For example, a branch whose first child is a branch
     * over leaves a and b yields a. Anything that is neither a leaf nor a branch yields null.
     */
    protected static LeafDag findLeaf(Dag source) {
        if (source instanceof LeafDag) {
            return (LeafDag)source;
        }
        else if (source instanceof BranchDag) {
            return findLeaf(source.getChild(0));
        }
        else {
            return null;
        }
    }

    /**
     * Returns the expiry date of the given kernel.
     * @param session ID of kernel.
     * @return expiry date of the license.
     */
    public static String getExpirationDate( int session){
        // Each getter sends one license query and returns the leaf label that queryKernel finds.
        return queryKernel(session,"kernelopts(license[expiration_date]);" );
    }

    /**
     * Returns the serial number of the given kernel.
     * @param session ID of kernel.
     * @return serial number of the license.
     */
    public static String getSerial( int session){
        return queryKernel(session,"kernelopts(license[serial]);" );
    }

    /**
     * Returns the notice field of the given kernel.
     * @param session ID of kernel.
     * @return notice of the license.
     */
    public static String getNotice( int session){
        return queryKernel(session,"kernelopts(license[notice]);" );
    }

}
