/*
 * Decides from worksheet properties whether kernel security is on and turns the stored read, write
 * and execute path lists into a Dag the kernel can take. The cloudContent flag, fixed at
 * construction, picks whether the cloud or the local property keys are used for every lookup. When
 * either key set has none of its three lists stored, initializeSecuritySettings asks the kernel
 * for its defaults. DefaultSecurityAdapter then pulls the lists out of the reply and adds the temp
 * directory to read and write. A callback joins each list with semicolons and writes it back to
 * the properties. The kernel id, listener and workbook name come from getters that are read each
 * time they are needed.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.player.WmiPlayerStartupStrategy;

import java.util.ArrayList;
import java.util.List;

public class WmiWorksheetSecurityModel {
    /**
     * The two commands are joined into one string, Defaults then Sync, and sent together by
     * initializeSecuritySettings.
     */
    public static final String SECURITY_DEFAULTS = "Security:-Defaults();";
    public static final String SECURITY_SYNC = "Security:-Sync();";

    /**
     * These getters let the model fetch the current kernel id, listener and workbook name when it
     * needs them, so the values are not captured at construction.
     */
    @FunctionalInterface
    public interface KernelIDGetter {
        int getKernelID();
    }
    @FunctionalInterface
    public interface KernelListenerGetter {
        KernelAdapter getKernelListener();
    }
    @FunctionalInterface
    public interface WorkbookNameGetter {
        String getWorkbookName();
    }

    private final boolean cloudContent;
    private final KernelIDGetter kernelIDGetter;
    private final KernelListenerGetter kernelListenerGetter;
    private final WorkbookNameGetter workbookNameGetter;
    private final WmiWorksheetProperties properties;
    /**
     * These six strings are property names in the Worksheets section, not file paths; each names a
     * semicolon-separated list, and the cloud variants are read when cloudContent is true.
     */
    private final String secureReadPath;
    private final String secureWritePath;
    private final String secureExecPath;
    private final String cloudSecureReadPath;
    private final String cloudSecureWritePath;
    private final String cloudSecureExecPath;

    /**
     * The path arguments come in the order read, cloud read, write, cloud write, exec, cloud exec,
     * which is not the order of the fields, so callers must match this parameter order.
     */
    public WmiWorksheetSecurityModel(boolean cloudContent,
                                  KernelIDGetter kernelIdGetter,
                                     KernelListenerGetter kernelListenerGetter,
                                     WorkbookNameGetter workbookNameGetter,
                                  WmiWorksheetProperties properties,
                                  String secureReadPath,
                                  String cloudSecureReadPath,
                                  String secureWritePath,
                                  String cloudSecureWritePath,
                                  String secureExecPath,
                                  String cloudSecureExecPath) {
        this.cloudContent = cloudContent;
        this.kernelIDGetter = kernelIdGetter;
        this.kernelListenerGetter = kernelListenerGetter;
        this.workbookNameGetter = workbookNameGetter;
        this.properties = properties;
        this.secureReadPath = secureReadPath;
        this.secureWritePath = secureWritePath;
        this.secureExecPath = secureExecPath;
        this.cloudSecureReadPath = cloudSecureReadPath;
        this.cloudSecureWritePath = cloudSecureWritePath;
        this.cloudSecureExecPath = cloudSecureExecPath;
    }

    public boolean isCloudContent() {
        return cloudContent;
    }

    /**
     * This is false when properties is null or ignoreSecurity is set; otherwise it reads
     * CloudKernelSecurity or KernelSecurity, each defaulting to false.
     */
    public boolean isSecurityEnabled() {
        boolean enabled = false;
        if (properties != null && !properties.ignoreSecurity()) {
            if (isCloudContent()) {
                enabled = properties.getPropertyAsBoolean(
                    "Worksheets",
                    "CloudKernelSecurity",
                    false, false);
            } else {
                enabled = isLocalSecurityEnabled();
            }
        }
        return enabled;
    }

    /**
     * The guards are repeated so the method can stand alone; it is always false for cloud content.
     */
    private boolean isLocalSecurityEnabled() {
        boolean enableSecurity = false;
        if (!isCloudContent() && properties != null && !properties.ignoreSecurity()) {
            enableSecurity = properties.getPropertyAsBoolean(
                "Worksheets",
                "KernelSecurity",
                false, false);
        }
        return enableSecurity;
    }

    /**
     * Calls are allowed by default; only when security is enabled is the matching flag read, with
     * a default of false. So security off gives true, while security on with no EnableKernelSystem
     * property gives false.
     */
    public boolean allowSystemCalls() {
        boolean callsAllowed = true;
        if (properties != null && !properties.ignoreSecurity()) {
            boolean enableSecurity = isSecurityEnabled();
            if (enableSecurity) {
                if (isCloudContent()) {
                    callsAllowed = properties.getPropertyAsBoolean(
                        "Worksheets",
                        "CloudEnableKernelSystem",
                        false, false);
                } else {
                    callsAllowed = properties.getPropertyAsBoolean(
                        "Worksheets",
                        "EnableKernelSystem",
                        false, false);
                }
            }
        }
        return callsAllowed;
    }

    /**
     * This is true only when all three lists are null; an empty string counts as stored. The
     * workbook name is never appended to a null list, so it cannot affect this test.
     */
    private boolean shouldSetDefaultSecurity(boolean cloud) {
        String readList = getReadList(cloud);
        String writeList = getWriteList(cloud);
        String execList = getExecuteList(cloud);
        return readList == null && writeList == null && execList == null;
    }

    /**
     * Each entry is joined with ";", so ["a","b"] gives "a;b" and an empty list gives "".
     */
    private String dagToList(List<String> args) {
        StringBuilder listStrBuilder = new StringBuilder();
        for (String arg : args) {
            if (listStrBuilder.length() > 0) {
                listStrBuilder.append(";");
            }
            listStrBuilder.append(arg);
        }
        return listStrBuilder.toString();
    }

    public void initializeSecuritySettings(KernelProxy proxy) {
        // Defaults are fetched if either the cloud or the local key set is entirely unset.
        if (shouldSetDefaultSecurity(true) ||
            shouldSetDefaultSecurity(false)) {
            final String command = SECURITY_DEFAULTS + SECURITY_SYNC;
            // The callback runs when the kernel reply is processed, so it re-checks the properties
            // at that moment rather than trusting the check above.
            DefaultSecurityAdapter.GetResultsCallback callback = (readList, writeList, execList) -> {
                String read = dagToList(readList);
                String write = dagToList(writeList);
                String exec = dagToList(execList);
                if (properties != null && !properties.ignoreSecurity()) {
                    // Local keys take precedence and only one set is written per reply. If both
                    // sets were unset, the cloud set stays unset and a later call queries the
                    // kernel again.
                    if (shouldSetDefaultSecurity(false)) {
                        properties.setProperty(
                            "Worksheets",
                            secureReadPath,
                            read,
                            true);
                        properties.setProperty(
                            "Worksheets",
                            secureWritePath,
                            write,
                            true);
                        properties.setProperty(
                            "Worksheets",
                            secureExecPath,
                            exec,
                            true);
                    } else if (shouldSetDefaultSecurity(true)) {
                        properties.setProperty(
                            "Worksheets",
                            cloudSecureReadPath,
                            read,
                            true);
                        properties.setProperty(
                            "Worksheets",
                            cloudSecureWritePath,
                            write,
                            true);
                        properties.setProperty(
                            "Worksheets",
                            cloudSecureExecPath,
                            exec,
                            true);
                    }
                }
            };
            // The adapter forwards to the current kernel listener as its parent and hands the
            // parsed lists to the callback above.
            DefaultSecurityAdapter adapter =
                new WmiWorksheetSecurityModel.DefaultSecurityAdapter(
                    properties,
                    kernelListenerGetter.getKernelListener(),
                    callback);
            proxy.evaluate(
                kernelIDGetter.getKernelID(), adapter, command);
        }
    }

    /**
     * Create the Security equation dag.
     *
     * @return The dag for the Security command.
     */
    public Dag getSecuritySettingDag() {
        // This returns null when properties is null, security is ignored or disabled, or the read
        // or execute list is null or empty.
        Dag result = null;
        if (properties != null && !properties.ignoreSecurity()) {
            // Check to see which security options are set.
            boolean enableSecurity = isSecurityEnabled();
            if (enableSecurity) {
                // Security is enabled, so we have to turn it on in the kernel.
                Dag[] children = new Dag[8];

                boolean cloud = isCloudContent();
                // 1 - SECURE_READ_LIST
                String readList = getReadList(cloud);
                String writeList = getWriteList(cloud);
                String executeList = getExecuteList(cloud);
                // Only build the settings when both the read and execute lists are non-empty.
                if (readList != null && executeList != null
                    && !readList.equals("") && !executeList.equals("")) {
                    // The write list is not checked above; when it is null, createList gives
                    // SECURE_WRITE_LIST an empty list. The literal "" gives a list holding one
                    // empty string, because "".split(";") returns [""].
                    children[0] = createList(readList, "SECURE_READ_LIST");
                    // 2 - SECURE_NOREAD_LIST
                    children[1] = createList("", "SECURE_NOREAD_LIST");
                    // 3 - SECURE_WRITE_LIST
                    children[2] = createList(writeList, "SECURE_WRITE_LIST");
                    // 4 - SECURE_NOWRITE_LIST
                    children[3] = createList("", "SECURE_NOWRITE_LIST");
                    // 5 - SECURE_EXTCALL_LIST
                    children[4] = createList(executeList, "SECURE_EXTCALL_LIST");
                    // When MSocket is allowed, nothing is barred from external calls; otherwise
                    // msock.dll in the bin directory is barred.
                    boolean allowMsock = isAllowMSock();
                    if (allowMsock) {
                        children[5] = createList("", "SECURE_NOEXTCALL_LIST");
                    } else {
                        // The separator follows the platform, so a bin path of /opt/x/bin gives
                        // /opt/x/bin/msock.dll, and a Windows path ends with \msock.dll.
                        String binPath = System.getProperty("maple.bin.path");
                        children[5] = createList(binPath + (RuntimePlatform.isWindows() ? "\\" : "/") + "msock.dll", "SECURE_NOEXTCALL_LIST");
                    }
                    // 6 - SECURE_SYSCALL
                    boolean allowSystem = allowSystemCalls();
                    // The boolean becomes a name Dag holding "true" or "false", not a string Dag.
                    String value = Boolean.toString(allowSystem);
                    Dag[] systemDag = new Dag[2];
                    systemDag[0] = DagUtil.createNameDag("SECURE_SYSCALL_ENABLED");
                    systemDag[1] = DagUtil.createNameDag(value);
                    children[6] = DagUtil.createEquationDag(systemDag);
                    // 7 - SECURE_MODE equals TRUE
                    Dag[] securityDag = new Dag[2];
                    securityDag[0] = DagUtil.createNameDag("SECURE_MODE");
                    securityDag[1] = DagUtil.createNameDag("true");
                    children[7] = DagUtil.createEquationDag(securityDag);

                    // The sequence keeps the child order 0 to 7 as set above.
                    result = DagUtil.createExpSeqDag(children);
                }
            }
        }
        return result;
    }

    /**
     * Properties is not null-checked here; the only caller has already done so. Both flags default
     * to false, which bars msock.dll.
     */
    private boolean isAllowMSock() {
        if (isCloudContent())
        {
            return properties.getPropertyAsBoolean(
                "Worksheets",
                "CloudEnableMSocket",
                false, false);
        }
        return properties.getPropertyAsBoolean(
            "Worksheets",
            "EnableMSocket",
            false, false);
    }

    /**
     * Create the equation DAG for one of the named file lists.
     *
     * @param fileList  The semicolon-separated file list, or null for an empty list.
     * @param listName  The name of the list.
     * @return the equation DAG of the list name and its file names.
     */
    private Dag createList(String fileList, String listName) {
        // For example, "a;b" gives SECURE_READ_LIST = ["a","b"], null gives an empty list, and
        // "a;" gives ["a"] because split drops trailing empty strings.
        Dag[] namedList = new Dag[2];
        namedList[0] = DagUtil.createNameDag(listName);
        final String[] fileNames;
        if (fileList != null) {
            fileNames = fileList.split(";");
        } else {
            fileNames = new String[0];
        }
        Dag[] children = new Dag[fileNames.length];
        for (int i = 0; i < fileNames.length; i++) {
            children[i] = DagUtil.createStringDag(fileNames[i]);
        }
        namedList[1] = DagUtil.createListDag(children);
        return DagUtil.createEquationDag(namedList);
    }

    /**
     * The workbook name is appended only to a list that is present, so null is returned unchanged.
     */
    private String getReadList(boolean cloud) {
        String result = getList(
            properties, secureReadPath, cloudSecureReadPath, cloud);
        if (result == null) {
            return result;
        }
        return appendWorkbookToList(result);
    }

    private String getWriteList(boolean cloud) {
        String result = getList(
            properties, secureWritePath, cloudSecureWritePath, cloud);
        if (result == null) {
            return result;
        }
        return appendWorkbookToList(result);
    }

    /**
     * Unlike the read and write lists, the execute list never gets the workbook name appended.
     */
    private String getExecuteList(boolean cloud) {
        return getList(
            properties, secureExecPath, cloudSecureExecPath, cloud);
    }

    /**
     * The properties parameter carries the same object as the field. The cloud flag chooses which
     * of the two keys is read.
     */
    private String getList(WmiWorksheetProperties properties,
                           String propertyKey,
                           String cloudPropertyKey,
                           boolean cloud) {
        String result;
        if (cloud) {
            result = properties.getProperty(
                "Worksheets",
                cloudPropertyKey,
                false);
        } else {
            result = properties.getProperty(
                "Worksheets",
                propertyKey,
                false);
        }
        return result;
    }

    /**
     * For example, "a;b" with workbook "wb" gives "a;b;wb", and "" gives "wb" with no leading
     * separator. A null workbook name leaves the list as it was.
     */
    private String appendWorkbookToList(String list) {
        StringBuilder builder = new StringBuilder(list);
        String workbook = workbookNameGetter.getWorkbookName();
        if (workbook != null) {
            if (builder.length() > 0) {
                builder.append(";");
            }
            builder.append(workbook);
        }
        return builder.toString();
    }

    /**
     * This kernel adapter handles the reply to the Defaults and Sync command and passes the
     * decoded lists to a callback.
     */
    public static class DefaultSecurityAdapter extends KernelAdapter {
        @FunctionalInterface
        public interface GetResultsCallback {
            void onResult(List<String> readList, List<String> writeList, List<String> execList);
        }

        /**
         * This is the listener that getParentListener returns, taken from the model's listener
         * getter when the adapter is built.
         */
        private final KernelListener parentListener;
        private final WmiWorksheetProperties properties;
        private final GetResultsCallback callback;

        public DefaultSecurityAdapter(WmiWorksheetProperties properties,
                                      KernelListener parentListener,
                                      GetResultsCallback callback) {
            this.parentListener = parentListener;
            this.properties = properties;
            this.callback = callback;
        }

        /**
         * Converts the children of the Dag into a List object filled in the same order.
         * The optional String arguments are appended last in the order that they are given.
         *
         * @param dag  The Dag whose children's data are collected.
         * @param args  Any String arguments to append in-order at the end of the list.
         * @return the List object.
         */
        private List<String> dagToList(Dag dag, String... args) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < dag.getLength(); i++) {
                // Each entry is the raw data of one child, so a list Dag of string Dags gives
                // their text in order.
                list.add(dag.getChild(i).getData());
            }
            for (String arg: args) {
                list.add(arg);
            }
            return list;
        }

        @Override
        public KernelListener getParentListener() {
            return this.parentListener;
        }

        @Override
        public boolean processRealMath(KernelEvent e) {
            // The reply is treated as the equation sequence built in getSecuritySettingDag, so
            // children 0, 2 and 4 are the read, write and extcall equations. Child 1 of each
            // equation is the list of paths.
            if (properties != null && !properties.ignoreSecurity()) {
                Dag defaults = e.getDag();
                Dag readDag = defaults.getChild(0);
                Dag writeDag = defaults.getChild(2);
                Dag executeDag = defaults.getChild(4);
                // The temp directory is appended last to the read and write lists, but not to the
                // execute list.
                List<String> readList = dagToList(
                    readDag.getChild(1),
                    WmiPlayerStartupStrategy.TEMP_DIR);
                List<String> writeList = dagToList(
                    writeDag.getChild(1),
                    WmiPlayerStartupStrategy.TEMP_DIR);
                List<String> execList = dagToList(executeDag.getChild(1));
                callback.onResult(readList, writeList, execList);
            }
            // The event is reported as handled even when security is ignored and the callback is
            // skipped.
            return true;
        }

    }
}
