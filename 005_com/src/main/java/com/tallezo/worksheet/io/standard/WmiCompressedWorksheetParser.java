/*
 * Reads a worksheet file made of one plain-text header line and a gzip-compressed body, checks the
 * body against the header's CRC32 checksum and against any licensed feature the header names, and
 * only then hands the decompressed body to the inherited worksheet parser. checkLicense reads the
 * header and has checkChecksum buffer the rest into byteStream. For a licensed feature it then
 * finds a license file and queries a computation kernel through WmiCommandKernelListener, which
 * turns asynchronous kernel events into blocking results. parse relies on that order, since it
 * decompresses the byteStream filled during its own check.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionMonitor;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.util.WmiWorksheetCompressor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Extends the plain worksheet parser with a checksum and license gate in front of it. As an
 * ActionListener it is also the target of the one-shot timer started by setVersionNumber.
 */
public class WmiCompressedWorksheetParser extends WmiWorksheetParser implements ActionListener {

    // these constants are for the zip header information...
    // The names are used for both compression and decompression.
    public static final String ENTITY_NAME = "compressedworksheet";
    /**
     * Header attribute names, each looked up by getAttribute as name="value" in the first line of
     * the file.
     */
    public static final String FEATURE_NAME = "licensename";
    public static final String FILE_SIZE = "size";
    public static final String CHECKSUM = "checksum";
    public static final String MAJOR_VERSION = "majorversion";
    public static final String MINOR_VERSION = "minorversion";
    public static final String LICENSE_FILE = "licensefile";
    public static final String LICENSE_MESSAGE = "licenseerror";
    public static final String FEATURE_VERSION = "licenseversion";
    public static final String MAPLE_DIRNAME = "maple";

    /**
     * Exclusive upper bound for the expiry warning: a license with 1 to 30 days left triggers it,
     * and one with 31 or more days does not.
     */
    private static final int WARN_EXPIRES_IN_DAYS = 31;

    /**
     * Prefix and suffix wrapped around the argument list built in
     * isLicenseValid(WmiWorksheetModel, String), forming a call to the kernel builtin
     * AppendFeatureInterface.
     */
    private static final String PRE_ARG_APPEND_FEATURE = "proc() option builtin=\"AppendFeatureInterface\" ; end(";
    private static final String POST_ARG_APPEND_FEATURE = ");";
    /**
     * Prefix and suffix wrapped around the escaped feature name. The resulting kernel expression
     * yields that feature's days left when it is listed among the kernel's license features, and 0
     * otherwise.
     */
    private static final String PRE_ARG_LICENSE_CHECK = "`if`(member(\"";
    private static final String POST_ARG_LICENSE_CHECK = "\",kernelopts(license[feature]),'_idx'),kernelopts(license[days_left])[_idx],0);";

    /**
     * Resource bundle that supplies dialog titles and messages; the keys below are looked up in it
     * rather than shown as text.
     */
    private static final String RESOURCE_FILE = "com.tallezo.worksheet.io.standard.resources.Standard";
    private static final String DEFAULT_LICENSE_MESSAGE_KEY = "DefaultLicenseErrorMessage";
    private static final String DEFAULT_LICENSE_EXPIRY_WARNING_MESSAGE_KEY = "DefaultLicenseExpiryWarningMessage";
    private static final String DIALOG_TITLE = "LicenseErrorTitle";
    private static final String DIALOG_WARNING_TITLE = "LicenseWarningTitle";

    /**
     * Resource keys for the dialog shown when the worksheet format version is newer than this application.
     */
    private static final String VERSION_NEWER_TITLE = "NewerVersionTitle";
    private static final String VERSION_NEWER = "NewerVersionMessage";

    /**
     * Body bytes that follow the header, buffered by checkChecksum and then read by parse. It is
     * replaced on each check, so one instance holds the body of the most recent file only and
     * should handle one stream at a time.
     */
    private ByteArrayInputStream byteStream;

    public boolean parse(InputStream inStream,
                         WmiCompositeModel compositeModel,
                         int options)
        throws WmiParseException,
               WmiNoReadAccessException,
               WmiNoWriteAccessException,
               WmiModelIndexOutOfBoundsException {

        // Stays false when the checksum or license check fails or when the body cannot be
        // decompressed.
        boolean succeeded = false;
        // checkLicense reads the header line and then the body from inStream. A true result
        // implies that checkChecksum found a matching checksum and filled byteStream during this
        // call, so inStream itself is not read again below.
        boolean confirmed = this.checkLicense(inStream, false, null);
        try {
            if (confirmed) {
                // Decompresses the buffered body. A malformed gzip header throws IOException here,
                // which is logged, and the method then returns false.
                GZIPInputStream compInStream = new GZIPInputStream(this.byteStream);
                succeeded = super.parse(compInStream, compositeModel, options);
            }
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        return succeeded;
    }

    public static String getHeader(InputStream inStream) throws IOException {
        int c;
        StringBuffer b = new StringBuffer();
        // stop at the end of the line or the end of the stream
        for (c = inStream.read(); c != '\n' && c != -1; c = inStream.read()) {
            b.append((char)c);
        }
        return b.toString();
    }

    /**
     * This timer will try to get the title and message to display for the newer format version.
     */
    public void actionPerformed(ActionEvent e) {
        // The message and title are resource keys that WmiMessageDialog resolves from
        // RESOURCE_FILE, not literal text.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                String messageKey = WmiCompressedWorksheetParser.VERSION_NEWER;
                WmiMessageDialog message = new WmiMessageDialog(RESOURCE_FILE);
                message.setMessage(messageKey);
                messageKey = WmiCompressedWorksheetParser.VERSION_NEWER_TITLE;
                message.setTitle(messageKey);
                message.setMessageType(103);
                message.setOptionType(0);
                message.showDialog();
            }});
    }

    private boolean checkChecksum(InputStream inputstream, boolean player, String header) {
        boolean flag = false;
        try {
            String s1 = getAttribute(FEATURE_NAME, header);
            String s2 = getAttribute(FILE_SIZE, header);
            String s3 = getAttribute(MAJOR_VERSION, header);
            String s4 = getAttribute(MINOR_VERSION, header);
            String s5 = getAttribute(CHECKSUM, header);
            // Without a checksum attribute the body is never read, byteStream keeps its earlier
            // value and the method returns false, which checkLicense treats as a failed check.
            if (s5 != null)
            {
                // Reads as many bytes as available() reports, in one read call, and hashes that
                // buffer. The same array becomes byteStream, so parse decompresses the bytes that
                // were checksummed.
                int i = inputstream.available();
                byte abyte0[] = new byte[i];
                inputstream.read(abyte0);
                byteStream = new ByteArrayInputStream(abyte0);
                Checksum checksum = new CRC32();
                checksum.update(abyte0, 0, i);
                String s6 = getAttribute(LICENSE_FILE, header);
                String s7 = getAttribute(FEATURE_VERSION, header);
                String s8 = getAttribute(LICENSE_MESSAGE, header);
                int k = 0;
                // A missing or non-numeric size attribute becomes 0; for example size="12ab" gives
                // 0.
                if (s2 != null)
                {
                    try {
                        k = Integer.parseInt(s2);
                    } catch (NumberFormatException ne) {
                        k = 0;
                    }
                }
                // createHeader receives the same Checksum object before the comparison below. The
                // header's other attributes are passed through as read, and the return value is
                // not used here.
                WmiWorksheetCompressor.createHeader(s3, s4, k, checksum, s6, s1, s7, s8);
                // The checksum attribute must equal the lowercase hex of the CRC32 value with no
                // leading zeros, as Long.toHexString writes it. For example, a CRC of 0x0A1B
                // matches "a1b" but not "0a1b" or "A1B".
                flag = Long.toHexString(checksum.getValue()).equals(s5);
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        return flag;
    }

    /**
     * Looks for one of the comma-separated license files named in the header. It searches the
     * kernel's mapledir and its license subfolder first, then the user's home directory plus
     * MAPLE_DIRNAME, and asks the kernel to validate the file it settles on. checkLicense only
     * calls it when feature, license file list and version are all non-blank and the model's
     * kernel has connected.
     */
    private static boolean isLicenseValid(WmiWorksheetModel model, String header) {
        boolean hasLicense = false;
        String feature = getAttribute(WmiCompressedWorksheetParser.FEATURE_NAME, header);
        String licenseFileList = getAttribute(LICENSE_FILE, header);
        String version = getAttribute(WmiCompressedWorksheetParser.FEATURE_VERSION, header);
        KernelProxy kernel = KernelProxy.getInstance();

        File licenseFile = null;
        WmiCommandKernelListener valueListener = new WmiCommandKernelListener();
        // Every kernel query here goes through the one shared valueListener, and getResult blocks
        // until the kernel reports something for this evaluation.
        kernel.evaluate(model.getKernelID(), valueListener, "kernelopts(\"mapledir\");");
        String maplepath = valueListener.getResult();
        // A result of one character or less gives up with false. Otherwise the first and last
        // characters are dropped; for example the 10-character result "/opt/app", quotes included,
        // becomes the 8-character path /opt/app.
        if (maplepath.length() > 1) {
            maplepath = maplepath.substring(1, maplepath.length() - 1);
            File dir = new File(maplepath);
            File licenseDir = new File(maplepath + "/license");
            // Names are split on commas without trimming, so "a.lic, b.lic" looks for a file named
            // " b.lic". For "a.lic,b.lic" the order tried is dir/a.lic, dir/license/a.lic,
            // dir/b.lic, dir/license/b.lic, and the first existing one ends the loop.
            String[] licenseFileNames = licenseFileList.split(",");
            for (int i = 0; i < licenseFileNames.length; i++) {

                licenseFile = new File(dir, licenseFileNames[i]);
                if (licenseFile.exists()) {
                    break;
                }
                licenseFile = new File(licenseDir, licenseFileNames[i]);
                if (licenseFile.exists()) {
                    break;
                }

            }
            // When no candidate existed, licenseFile still holds the last path tried, so existence
            // is tested again instead of relying on null.
            if (licenseFile == null || !licenseFile.exists()) {
                // reset waits for any evaluation still running and clears the previous reply, so
                // the homedir answer cannot be confused with the mapledir one.
                valueListener.reset();
                kernel.evaluate(model.getKernelID(), valueListener, "kernelopts(\"homedir\");");
                String userPath = valueListener.getResult();
                //Try alternate location - home dir of user
                if (userPath.length() > 1) {

                    // The home directory reply is stripped the same way and extended with
                    // File.separator and MAPLE_DIRNAME before the same two-location search.
                    userPath = userPath.substring(1, userPath.length() - 1) + File.separator + MAPLE_DIRNAME;
                    dir = new File(userPath);
                    licenseDir = new File(userPath + "/license");
                    for (int i = 0; i < licenseFileNames.length; i++) {
                        licenseFile = new File(dir, licenseFileNames[i]);
                        if (licenseFile.exists()) {
                            break;
                        }
                        licenseFile = new File(licenseDir, licenseFileNames[i]);
                        if (licenseFile.exists()) {
                            break;
                        }

                    }
                    if (!licenseFile.exists()) {
                        licenseFile = null;
                    }
                }
            }
            if (licenseFile != null) {
                String fileName = licenseFile.getAbsolutePath();
                // ensure that backslashes don't get interpreted as delimiters in protected strings.
                StringBuffer fileNameBuf = new StringBuffer();
                // For example, C:\lic\a.lic becomes C:\\lic\\a.lic.
                for (int i = 0; i < fileName.length(); i++) {
                    char c = fileName.charAt(i);
                    if (c == '\\') {
                        fileNameBuf.append(c);
                    }
                    fileNameBuf.append(c);
                }
                fileName = fileNameBuf.toString();
                // Builds the argument list "feature", "version", 0,"path" with feature and version
                // passed through escapeStringContent; for example the feature ab"c is written as
                // "ab\"c".
                String licenseLine = '"' + escapeStringContent(feature) + "\", \"" + escapeStringContent(version) + "\", 0,\"" + fileName + '"';
                hasLicense = isLicenseValid(licenseLine, feature, model, valueListener);
                if (hasLicense) {
                    // The expiry check reads the days-left reply still held by valueListener from
                    // the last command in isLicenseValid, so no reset or other evaluation may come
                    // between the two calls. Its return value is ignored and only its warning
                    // dialog matters.
                    isLicenseExpiringSoon(valueListener);
                }
            }
        }
        return hasLicense;
    }

    /**
     * Returns true only when the checksum matches and either no feature is named or the kernel
     * confirms the feature. Each false result from these checks shows the license error dialog,
     * except an IOException while reading the header or a kernel connection that never comes up.
     */
    private boolean checkLicense(InputStream inputstream, boolean player, WmiWorksheetModel model) {
        String header;
        boolean created = false;
        try {
            boolean flag = false;
            try {
                header = getHeader(inputstream);
                String feature = getAttribute(FEATURE_NAME, header);
                String version = getAttribute(FEATURE_VERSION, header);
                String licenseFileList = getAttribute(LICENSE_FILE, header);
                String licenseMsg = getAttribute(LICENSE_MESSAGE, header);
                // Must run after getHeader, which leaves the stream at the first body byte, so the
                // checksum covers the body only.
                boolean checksumValidated = checkChecksum(inputstream, player, header);
                // the following tests catch a licensed feature or a checksum error...
                if (checksumValidated && feature != null && feature.trim().length() > 0)
                {
                    // A named feature without both a license file list and a version leaves flag
                    // false, so such a header fails with the dialog.
                    if (licenseFileList != null && licenseFileList.trim().length() > 0 &&
                        version != null && version.trim().length() > 0)
                    {
                        KernelProxy kernel = KernelProxy.getInstance();
                        // Without a caller's model, a temporary one is built (a player model when
                        // player is set) with its own new kernel connection ID. The created flag
                        // marks it for teardown in the finally block.
                        if (model == null) {
                            if (player){
                                model = new WmiPlayerWorksheetView.WmiPlayerWorksheetModel(true);
                            } else {
                                model = new WmiWorksheetModel();
                            }
                            model.setKernelID(kernel.getNextConnectionID(true));
                            created = true;
                            WmiWorksheet.createKernelIfNeeded(model);

                            // The timeout check gets a listener whose kernelReady does nothing;
                            // only the waitForConnection call below gates progress.
                            model.getKernelListener().startTimeoutCheck(new WmiWorksheetKernelAdapter.PendingEvaluationListener() {
                                public void kernelReady(WmiExecutionMonitor executionWidget1) {
                                }
                            });
                        }

                        // If the kernel never connects, this returns false at once without the
                        // license dialog, and the finally block still tears down a temporary
                        // model.
                        if (!model.waitForConnection(false)){
                            return false;
                        }
                        flag = isLicenseValid(model, header);
                    }
                } else
                    if (checksumValidated) {
                        flag = true;
                    }
                if (!flag) {
                    // A header without licenseerror text, or with an empty one, falls back to the
                    // default message from RESOURCE_FILE.
                    if (licenseMsg == null || licenseMsg.length() == 0) {
                        licenseMsg = WmiResourcePackage.getResourcePackage(RESOURCE_FILE).getStringForKey(DEFAULT_LICENSE_MESSAGE_KEY);
                    }
                    WmiMessageDialog dialog = new WmiMessageDialog(RESOURCE_FILE);
                    dialog.setMessage(licenseMsg);
                    dialog.setMessageType(102);
                    dialog.setTitle(DIALOG_TITLE);
                    dialog.show();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
            return flag;

        } finally {
            // Only a model created above is torn down: its listener is removed, its kernel
            // connection is asked to shut down, and it is released under a write lock. If
            // writeLock returns false, the release is skipped.
            if (model != null && created)
            {
                KernelConnection conn = model.getConnection();
                conn.removeKernelConnectionListener(model);
                conn.tryShutdown(model.getKernelID());
                if (WmiModelLock.writeLock(model, false)) {
                    try {
                        model.release();
                    } catch (WmiNoWriteAccessException e) {
                        e.printStackTrace();
                    } finally {
                        WmiModelLock.writeUnlock(model);
                    }
                }
            }
        }
    }

    /**
     * Escapes backslashes and double quotes so the text stays inside a Maple string literal.
     */
    private static String escapeStringContent(String text) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For example, a\b"c becomes a\\b\"c; all other characters, newlines included, pass
            // through unchanged.
            if (c == '\\' || c == '"') {
                buf.append('\\');
            }
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Check if a licensed feature can be added to the Maple process.
     */
    private static boolean isValidLicenseFile(String fileName, WmiCommandKernelListener valueListener, WmiWorksheetModel model) {
        // fileName here is the whole four-item argument list built by
        // isLicenseValid(WmiWorksheetModel, String), not just a path.
        String command = PRE_ARG_APPEND_FEATURE + fileName + POST_ARG_APPEND_FEATURE;

        KernelProxy kernel = KernelProxy.getInstance();
        // Clears the listener before evaluating so that the reply read below belongs to this
        // command.
        valueListener.reset();
        kernel.evaluate(model.getKernelID(), valueListener, command);

        // Success means no error or STOP event and an empty reply, as recorded when the evaluation
        // produces no text or numeric output.
        return valueListener.errorFree() && valueListener.getResult().equals("");
    }

    /**
     * helper method to determine if the check-out for this license will succeed.
     */
    private static boolean isLicenseValid(String licenseLine, String featureName, WmiWorksheetModel model, WmiCommandKernelListener valueListener) {
        boolean valid = false;

        if (isValidLicenseFile(licenseLine, valueListener, model)) {
            //Then check that the feature is available and has days left
            String command = PRE_ARG_LICENSE_CHECK + escapeStringContent(featureName) + POST_ARG_LICENSE_CHECK;
            KernelProxy kernel = KernelProxy.getInstance();

            valueListener.reset();
            kernel.evaluate(model.getKernelID(), valueListener, command);
            // Validity needs an error-free reply that contains neither "expired" nor "error" and
            // is neither "0" nor empty. For example, "45" passes, while "0", the expression's
            // value when the feature is not in the license feature list, fails.
            valid = valueListener.errorFree() &&
                    valueListener.getResult().indexOf("expired") == -1 &&
                    valueListener.getResult().indexOf("error") == -1 &&
                    !valueListener.getResult().equals("0") &&
                    !valueListener.getResult().equals("");
        }
        return valid;
    }

    /**
     * Collects the outcome of one kernel evaluation at a time. result is null while the evaluation
     * is pending; any incoming event sets it and wakes threads blocked in getResult or errorFree.
     * Text and real-math events keep their text, and all other events store an empty string.
     * Callers must call reset before each new evaluation.
     */
    private static class WmiCommandKernelListener extends KernelAdapter {

        /**
         * null means no reply yet; getResult and errorFree wait while it is null.
         */
        private String result;

        /**
         * Set by error events and by a STOP state change, and cleared only by reset.
         */
        private boolean error;

        /**
         * True from EVALSTART until EVALEND or STOP; reset waits while it is set.
         */
        private boolean executionInProgress;

        public WmiCommandKernelListener() {
            this.result = null;
            this.error = false;
            this.executionInProgress = false;
        }

        /**
         * Text output is kept as the reply. Each later event overwrites it, so the value returned
         * depends on what has arrived when a waiting caller wakes.
         */
        public boolean processText(KernelEvent o) {
            synchronized (this) {
                this.result = o.getText();
                this.notifyAll();
            }
            return super.processText(o);
        }

        /**
         * Events without text record an empty reply, which still counts as an answer and releases
         * waiters.
         */
        public boolean processAcml(KernelEvent o) {
            synchronized (this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processAcml(o);
        }

        public boolean processAcmlPlot(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processAcmlPlot(o);
        }

        public boolean processAcmlPlot3D(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processAcmlPlot3D(o);
        }

        public boolean processAdml(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processAdml(o);
        }

        public boolean processCallback(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processCallback(o);
        }

        public boolean processChar(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processChar(o);
        }

        public boolean processComponentGet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processComponentGet(o);
        }

        public boolean processComponentSet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processComponentSet(o);
        }

        public boolean processDebug(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processDebug(o);
        }

        /**
         * An error both marks the failure and supplies an empty reply, so errorFree returns false
         * instead of waiting.
         */
        public boolean processError(KernelEvent o) {
            synchronized (this) {
                this.error = true;
                this.result = "";
                this.notifyAll();
            }
            return super.processError(o);
        }

        public boolean processGet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processGet(o);
        }

        public boolean processHelp(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processHelp(o);
        }

        public boolean processHelpDisplay(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processHelpDisplay(o);
        }

        public boolean processHelpResult(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processHelpResult(o);
        }

        public boolean processJava(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processJava(o);
        }

        public boolean processLicense(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processLicense(o);
        }

        public boolean processMapletStatus(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processMapletStatus(o);
        }

        public boolean processPlot(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processPlot(o);
        }

        public boolean processPlot3D(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();

            }
            return super.processPlot3D(o);
        }

        public boolean processReadLine(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processReadLine(o);
        }

        /**
         * Like processText, this keeps the event's text as the reply instead of an empty string.
         */
        public boolean processRealMath(KernelEvent o) {
            synchronized(this) {
                this.result = o.getText();
                this.notifyAll();
            }
            return super.processRealMath(o);
        }

        public boolean processRedirect(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processRedirect(o);
        }

        public boolean processSet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }

            return super.processSet(o);
        }

        public boolean processSmartPlot(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processSmartPlot(o);
        }

        public boolean processSpreadsheet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processSpreadsheet(o);
        }

        public boolean processStatus(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processStatus(o);
        }

        public boolean processStream(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processStream(o);
        }

        public boolean processSystem(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processSystem(o);
        }

        public boolean processWarning(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processWarning(o);
        }

        public boolean processComputationStateChange(KernelEvent o) {
            // EVALSTART only marks the evaluation as running and supplies no reply.
            if (o.getStreamName() != null && o.getStreamName().equalsIgnoreCase("EVALSTART")) {
                synchronized(this) {
                    this.executionInProgress = true;
                }
            }
            // EVALEND supplies an empty reply if no event did, so a command with no output still
            // releases getResult, and it ends the running state that reset waits on.
            if (o.getStreamName() != null && o.getStreamName().equalsIgnoreCase("EVALEND")) {
                synchronized(this) {
                    if (this.result == null) {
                        this.result = "";
                    }
                    this.executionInProgress = false;
                    this.notifyAll();
                }
            }
            // STOP ends the evaluation as failed, so errorFree returns false.
            if (o.getStreamName() != null && o.getStreamName().equalsIgnoreCase("STOP")) {
                synchronized(this) {
                    this.executionInProgress = false;
                    this.error = true;
                    if (this.result == null) {
                        this.result = "";
                    }
                    this.notifyAll();

                }
            }

            return super.processComputationStateChange(o);
        }

        public boolean processWorksheet(KernelEvent o) {
            synchronized(this) {
                this.result = "";
                this.notifyAll();
            }
            return super.processWorksheet(o);
        }

        /**
         * Waits in 10-second slices, with no overall limit, until some event sets result. An
         * interrupt is printed and the wait resumes.
         */
        public synchronized String getResult() {
            while (this.result == null) {
                try {
                    this.wait(10000);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }
            return this.result;
        }

        /**
         * Waits for a reply exactly as getResult does, then reports whether no error event or STOP
         * has been seen since the last reset.
         */
        public synchronized boolean errorFree() {
            while (this.result == null) {
                try {
                    this.wait(10000);
                } catch (InterruptedException exception) {
                }
            }

            return !this.error;
        }

        /**
         * Waits while an evaluation is running, so that events still arriving from it cannot land
         * after the clear and be read as the next command's reply.
         */
        public synchronized void reset() {
            while (this.executionInProgress) {
                try {
                    this.wait(10000);
                } catch (InterruptedException ie) {
                }
            }

            this.result = null;
            this.error = false;
        }

    }

    /*
     * Check for warning for license expiration
     */
    private static boolean isLicenseExpiringSoon(WmiCommandKernelListener valueListener) {
        boolean expiringSoon = false;
        int days = getDaysToExpire(valueListener);
        // Only 1 to 30 days trigger a warning. For example, 12 shows the warning with 12, while 0,
        // 31 or the -1 returned for a non-numeric reply show nothing.
        if (days > 0 && days < WARN_EXPIRES_IN_DAYS) {
            expiringSoon = true;
            displayWarningDialog(days);
        }

        return expiringSoon;
    }


    /**
     * Returns the number of days left on the license, or -1 if the result is not a number.
     */
    private static int getDaysToExpire(WmiCommandKernelListener valueListener) {
        Integer returnVal = new Integer(-1);
        // Reads the reply still held by the listener, which callers leave set from the days-left
        // command.
        String val = valueListener.getResult();
        try {
            // parseInt accepts only an optional sign and digits, so a reply with spaces or quotes
            // also gives -1.
            returnVal = Integer.parseInt(val);
        }
        catch (NumberFormatException e) {
            // keep -1
        }

        return returnVal;
    }

    /**
     * If the licensed feature is within 31 days of expiring, display a warning message.
     */
    private static void displayWarningDialog(int days) {
        // The message is the resource text for the warning key, with the day count supplied as its
        // argument.
        String warnMsg = WmiResourcePackage.getResourcePackage(RESOURCE_FILE).getStringForKey(
                DEFAULT_LICENSE_EXPIRY_WARNING_MESSAGE_KEY, (new Integer(days)).toString());
        WmiMessageDialog dialog = new WmiMessageDialog(RESOURCE_FILE);
        dialog.setMessage(warnMsg);
        dialog.setMessageType(105);
        dialog.setTitle(DIALOG_WARNING_TITLE);
        dialog.show();
    }


    /**
     * A confirmLicense method for use where the WmiWorksheetModel is not available.
     */
    public boolean confirmLicense(File file, boolean player) {
        // Passing null makes checkLicense start its own temporary kernel connection and shut it
        // down afterwards.
        return confirmLicense(file, player, null);
    }

    public boolean confirmLicense(File file, boolean player, WmiWorksheetModel model) {
        boolean flag = false;
        // A missing file returns false without any dialog.
        if (file.exists())
        {
            try {
                FileInputStream inputstream = new FileInputStream(file);
                // With a caller's model, checkLicense uses that model's connection and leaves it
                // running.
                flag = checkLicense(inputstream, player, model);
                inputstream.close();
            } catch (FileNotFoundException fnfe) {
                WmiErrorLog.log(fnfe);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
        return flag;
    }

    public static String getAttribute(String name, String text) {
        String attribute = null;
        // Finds the first occurrence of name followed by =" anywhere in text, even at the end of a
        // longer attribute name, and returns the characters up to the next double quote. For
        // example, with name size and text checksum="3f" size="120", the result is 120. A missing
        // name or a missing closing quote returns null, and a value can never contain a double
        // quote.
        String match = name + "=\"";
        int startPos = text.indexOf(match);
        if (startPos >= 0)
        {
            int start = startPos + match.length();
            int end = text.indexOf('\"', start);
            if (start > 0 && end > 0){
                attribute = text.substring(start, end);
            }
        }
        return attribute;
    }

    /**
     * We check for newer format version here.  If the version number is bigger than the
     * application/player version, a message will pop up recommending users to upgrade their
     * Maple/Maplet viewer.  To make the message in the right order in startup scenario, we
     * pop up the message on a timer.
     *
     * @param version format version of the worksheet.
     */
    public void setVersionNumber(int version){
        super.setVersionNumber(version);
        // Versions equal to or older than CURRENT_VERSION_MAJOR open without any dialog.
        if (version > WmiWorksheetAttributeSet.CURRENT_VERSION_MAJOR){
            // A one-shot 4000 ms Swing timer calls actionPerformed, which queues the dialog on the
            // event thread.
            Timer timer = new Timer(4000, this);
            timer.setRepeats(false);
            timer.start();
        }
    }

}
