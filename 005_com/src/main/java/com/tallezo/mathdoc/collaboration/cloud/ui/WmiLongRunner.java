/*
 * Runs cloud tasks away from the Swing UI thread: opening a shared document, uploading a worksheet
 * with its metadata, downloading a package and installing it into a kernel, and refreshing the
 * message table. The base class holds the message panel, the group wrapper and an optional cancel
 * dialog, and dispose closes that dialog on the event dispatch thread. Static helpers log a Cloud
 * in with stored credentials and fetch a workbook by id and version, writing cloud metadata into
 * it before it is used. Installer then blocks on a lock until its kernel listener reports success
 * or an error, and reports the outcome through a progress callback and a JavaScript callback.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.collaboration.WmiCloudFileOpener;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiCloudMetadata;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;
import com.tallezo.worksheet.collaboration.WmiWorkbookCloudMetadata;
import com.tallezo.worksheet.collaboration.WmiWorksheetMessagePanel;
import com.tallezo.worksheet.collaboration.WmiWorksheetUploadDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbook;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.sun.javafx.application.PlatformImpl;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

/**
 * A parent class for runnables which perform potentially long tasks. 
 */
public class WmiLongRunner implements Runnable {

    /**
     * Optional "Cancel Operation" dialog attached through setDialog; when it is null, dispose does
     * nothing.
     */
    private WmiDialog cancelDialog;
    /**
     * Package-private so subclasses can read the panel and group directly; Installer and Opener
     * pass null for both.
     */
    WmiMessagePanel messagePanel;
    WmiGroupWrapper groupWrapper;
    
    public WmiLongRunner(WmiMessagePanel messagePanel, WmiGroupWrapper groupWrapper) {
        this.messagePanel = messagePanel;
        this.groupWrapper = groupWrapper;
    }
    
    /**
     * Must be called before the task runs for dispose to find and close the dialog.
     */
    public void setDialog(WmiDialog cancelDialog) {
        this.cancelDialog = cancelDialog;
    }
    
    /**
     * The base task has no work of its own, so running it only closes the cancel dialog.
     */
    @Override
    public void run() {
        dispose();
    }
    
    /**
     * Get rid of the "Cancel Operation" dialog, if it is there
     */
    protected void dispose() {
        if (cancelDialog != null) {
            // Swing components must be disposed on the event dispatch thread, so other threads
            // re-queue this method there.
            if (SwingUtilities.isEventDispatchThread()) {
                cancelDialog.dispose();
            }
            else {
                // The queued call re-enters dispose on the event dispatch thread, so it takes the
                // first branch and disposes directly.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        dispose();
                    }
                    
                });
            }
        }
    }
    
    /*
     * Depending on the type of the message, download or retrieve
     * the appropriate file and then open it.
     */
    void openFile(Message message, String group, boolean isPlayer, FileGetter fileGetter, String host) throws InterruptedException {
        File file = null;
        String s = null;
        /*
         * Retrieve the associated file. If Workbook, it is a binary download.
         * If it's a different document, it is a string retrieval.
         */
        if ("Workbook".equals(message.getDocType()) || "Workbook64".equals(message.getDocType())) {
            file = fileGetter.downloadFile();
            // Thread.interrupted clears the flag while testing it, so a cancel during the download
            // is turned into an InterruptedException that the caller catches to show its
            // interrupted notice.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            // A zero-length download counts the same as no file, and the user is told no document
            // was found instead of an empty document being opened.
            if (file != null && file.length() > 0) {
                WmiCloudFileOpener ft = new WmiCloudFileOpener(isPlayer);
                ft.openFile(file, message, group, host);
            }
            else {
                // The cancel dialog is closed first, so only the information notice is left on
                // screen.
                dispose();
                WmiWorksheetMessagePanel.showInformation(WmiCloudResources.NO_DOCUMENT_TITLE_VALUE, WmiCloudResources.NO_DOCUMENT_MESSAGE_VALUE);
            }
        }
        else {
            s = fileGetter.getFileAsString();
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            // A null or empty string is handled like a missing file: the dialog closes and the
            // no-document notice is shown.
            if (s != null && s.length() > 0) {
                WmiCloudFileOpener ft = new WmiCloudFileOpener(isPlayer);
                ft.openFileString(s, message, group, host);
            }
            else {
                dispose();
                WmiWorksheetMessagePanel.showInformation(WmiCloudResources.NO_DOCUMENT_TITLE_VALUE, WmiCloudResources.NO_DOCUMENT_MESSAGE_VALUE);
            }
        }
    }
    
    /**
     * Logs the given cloud in with the stored credentials, if any.
     * @param cloud - a generic Cloud object to call the login on.
     */
    private static void authenticate(Cloud cloud){
        // All three values come from the same credential manager; the account value picks the
        // login path below.
        String home = WmiCredentialManager.getInstance().getAccount();
        String user = WmiCredentialManager.getInstance().getUserName();
        String pass = WmiCredentialManager.getInstance().getPassword();
        //Make direct authentication call in all but Google case
        if("OAuth2".equals(home)){
            try {
                cloud.loginOAuth2(new GoogleOAuth2(user, pass));
            } catch (IOException e) {
                // Login failures are only logged and not thrown, so callers go on with an
                // unauthenticated cloud.
                WmiConsoleLog.error("Could not automatically login via Google");
            }
        } else if(home != null && !home.isEmpty()) {
            try {
                cloud.login(user, pass, home);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
     * A function to get a worksheet from the cloud and place it locally 
     *  for use by an install command to the kernel.
     * @param key - the doc_id
     * @param version - the version
     * @return - the file that was downloaded and saved locally, with its name
     * @throws IOException 
     */
    public static FileAndName getFileFromCloud(long key, long version) throws IOException {
    	//Checks user preferences for most current available cloud host URL
    	String URL = WmiCloudHostGetter.getHost();
        // The cloud is built for the host from user preferences and logged in before the message
        // lookup, so documents that need the user's rights can be read.
        Cloud cloud = new Cloud(URL);
        authenticate(cloud);
        WmiWorkbookClient instance = null;
        // Always returned. Both fields stay null when the key is not positive, the message is
        // missing or is not a workbook, so callers must check file before use.
        FileAndName toReturn = new FileAndName();
        try {
	        Message message = null;
	        String user = null, group = null;
	        // This should be replaced by a call to a better download by id method.
	        // Currently it requires fetching the message in order to get the correct file type. 
	        if (key > 0){
	            message = cloud.getMessage(key);
	            // Only workbook doc types are downloaded; for any other type the name and file
	            // stay null and the metadata step below is skipped.
	            if (message != null && ("Workbook".equals(message.getDocType()) || "Workbook64".equals(message.getDocType()))) {
	            	toReturn.name = message.getComment();
	                toReturn.file = cloud.download(key, version);
	                user = message.getAuthor();
	                group = message.getGroup();
	            }
	            // The interrupt is checked after the download. If it is set, the metadata step is
	            // skipped and the result is returned with the file already set.
	            if (Thread.interrupted()) {
	                throw new InterruptedException();
	            }
	        }
	        //Optional step for correct behavior for workbook files after download
	        if (toReturn.file != null) {
	            // Records whether this method opened the workbook instance itself, so that it
	            // closes only an instance it opened and leaves one that was already open
	            // elsewhere.
	            boolean openedFlag = false;
	            try {
	                instance = WmiWorkbookClient.newInstanceFromExistingWorkbook(toReturn.file);
	                openedFlag = true;
	            }
	            catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException e1) {
	                try {
	                    instance = WmiWorkbookClient.getInstanceFromExistingWorkbook(toReturn.file);
	                }
	                catch (WmiWorkbookClient.InstanceNotFoundException e2) {
	                    //Just in case
	                    WmiConsoleLog.error("The instance was said to exist, but could not be found.");
	                }
	            }
	            // Writes the doc id, version, author (as X-CloudXId), group and host URL into the
	            // workbook, so the local copy stays linked to its cloud entry. Author and group
	            // stay null if the message gave none.
	            WmiWorkbookCloudMetadata cloudMetadata = new WmiWorkbookCloudMetadata(instance.getName());
	            cloudMetadata.setDocIdMetadata(key);
	            cloudMetadata.setVersionMetadata(version);
	            cloudMetadata.setWorkbookMetadata("X-CloudXId", user);
	            cloudMetadata.setWorkbookMetadata("X-CloudGroup", group);
	            cloudMetadata.setWorkbookMetadata("X-CloudURL", URL);
	            // Saves the instance back over the same downloaded file, so the metadata is on
	            // disk before the path is handed on. The lambda gets the path of a workbook that
	            // failed to save and shows it in a save-problem dialog.
	            new WmiSaveWorkbook(instance.getName(), 
	                toReturn.file.getAbsolutePath(), null,
	                (String problemWorkbookPath) -> {
	                	WmiMessageDialog messageDialog = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
	                    messageDialog.setTitle("File_Save");
	                    messageDialog.setMessage("Workbook_Save_Problem", problemWorkbookPath);
	                    messageDialog.setMessageType(102);
	                    messageDialog.setVisible(true);
	                }).execute();
	            // Closing happens only after the save, so the file on disk holds the stamped
	            // metadata.
	            if (openedFlag) {
	                instance.close();
	            }
	        }
        }
        catch (InterruptedException exc) {
            // Reached only from the interrupt check above; the user is told the document was not
            // opened, and the partly filled result is still returned.
            WmiWorksheetMessagePanel.showInformation(WmiCloudResources.DOWNLOAD_INTERRUPTED_TITLE_VALUE, WmiCloudResources.DOCUMENT_NOT_OPENED_MESSAGE);
        }
        return toReturn;
    }
    
    /**
     * Worker thread Evaluation which will return an array of strings for all the
     *  workbook packages stored on the workbook file.
     */
    public static class WmiGetModulesEvaluator extends BlockingEvaluation {

        /**
         * Path of the workbook database, already escaped for use inside a double-quoted command
         * string.
         */
        private final String database;
        
        public WmiGetModulesEvaluator(int kernelID, KernelListener listener, String database) {
            super(kernelID, listener);
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again; C:\lib"x becomes C:\\lib\"x. A null database throws
            // here.
            this.database = database.replace("\\", "\\\\").replace("\"", "\\\"");
        }

        @Override
        protected String getCommand() {
            // Builds a single call such as PackageTools:-GetModules("C:\\lib.mla"); the caller
            // reads the answer through getResult after process returns.
            StringBuilder sb = new StringBuilder();
            sb.append("PackageTools:-GetModules(\"" + database + "\");");
            return sb.toString();
        }

        @Override
        protected void update() {
            // GetModules should not return a result to update the GUI with, so this method is empty.
        }
        
        /**
         * Supplies the listener through which the blocking evaluation collects its result; the
         * inner class adds nothing to the base listener.
         */
        @Override
        protected BlockingListener getBlockingListener() {
            return new WmiGetModulesListener(this);
        }
        
       protected class WmiGetModulesListener
               extends BlockingEvaluation.BlockingListener {
           
           protected WmiGetModulesListener(BlockingEvaluation evaluation) {
               super(evaluation);
           }
       }
    }
    
    /**
     * Long runner to handle the asynchronous uploading of worksheets.
     *
     */
    public static class Uploader extends WmiLongRunner {
        
        /**
         * The message being posted; its id and version serve in sendMetadata when the server
         * returns -1.
         */
        private final Message message;
        private final WmiWorksheetUploadDialog.UploadPreparer uploadPreparer;
        /**
         * Titles, descriptions, thumbnails and screenshots are keyed by language, and each entry
         * is sent separately for that language.
         */
        private final Map<String, String> titles;
        private final Map<String, String> descriptions;
        private final Map<String, byte[]> thumbnails;
        private final Map<String, byte[][]> screenshots;
        private final String applicationType;
        private final List<String> authors;
        private final List<String> tags;
        private WmiWorksheetModel docModel;
        /**
         * Called once at the end of the submit callback, after dispose, with this task's group
         * wrapper.
         */
        private UploadFinishedCallback uploadFinishedCallback;

        public Uploader(WmiMessagePanel messagePanel, WmiGroupWrapper groupWrapper, Message message,
                WmiWorksheetUploadDialog.UploadPreparer uploadPreparer, Map<String, String> titles,
                Map<String, String> descriptions, Map<String, byte[]> thumbnails, 
                Map<String, byte[][]> screenshots, String applicationType, List<String> authors, List<String> tags, 
                WmiWorksheetModel docModel, UploadFinishedCallback uploadFinishedCallback) {
            super(messagePanel, groupWrapper);
            this.message = message;
            this.uploadPreparer = uploadPreparer;
            this.titles = titles;
            this.descriptions = descriptions;
            this.thumbnails = thumbnails;
            this.screenshots = screenshots;
            this.applicationType = applicationType;
            this.authors = authors;
            this.tags = tags;
            this.docModel = docModel;
            this.uploadFinishedCallback = uploadFinishedCallback;
        }


        @Override
        public void run() {
            // Sending depends on the server. For the current host the submit carries no document
            // and the body is uploaded after the server returns an id. For any other host the
            // prepared document is URL-encoded and sent inside the submit data.
            final WmiCloudWrapper cloudWrapper = groupWrapper.getCloudWrapper();
            
            String docXML = "";
            
            if (cloudWrapper.getUrl().equals(WmiCloudHostGetter.getHost())){
                // we never send the xml <doc> element to the new server
            }
            else {
                // if sending to the old server
                String doc = uploadPreparer.prepareUpload(this.docModel);
                try {
                    // If encoding fails, the stack trace is printed and docXML stays empty.
                    docXML = URLEncoder.encode(doc, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                // docXML will be blank if we are *not* sending to the old server
            }

            String submitData = cloudWrapper.getSubmitData(this.message, docXML, applicationType);
            String docType = "";
            try {
                // The doc type is URL-encoded once and reused. "Workbook64" has no characters that
                // encoding changes, so the comparison in the callback still matches.
                docType = URLEncoder.encode(this.message.getDocType(), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            final String submittedDocType = docType;
            // The lambda runs when the submit returns the new docId and version. It links the
            // model to the cloud entry, uploads the body if needed, sends the metadata, then
            // closes the dialog and reports completion.
            cloudWrapper.submit(submitData, (docId, version) -> {
                // Attach the document model to the cloud metadata.
                WmiCloudMetadata cloudMetadata = new WmiCloudMetadata() {
                    @Override
                    public WmiMathDocumentModel getDocModel() {
                        return Uploader.this.docModel;
                    }
                };
                String userId = cloudWrapper.getUserId();
                cloudMetadata.setDocIdMetadata(docId);
                cloudMetadata.setVersionMetadata(version);
                cloudMetadata.setMetadata("X-CloudXId", userId);
                cloudMetadata.setMetadata("X-CloudGroup", this.groupWrapper.getGroup());
                cloudMetadata.setMetadata("X-CloudURL", cloudWrapper.getUrl());
            
                // Only the current host receives the body here, because for other hosts it was
                // already part of the submit data.
                if (cloudWrapper.getUrl().equals(WmiCloudHostGetter.getHost())) {
                    // Workbook64 bodies go through the binary upload without URL encoding; every
                    // other type is URL-encoded and sent through the large-worksheet upload with
                    // its doc type.
                    if("Workbook64".equals(submittedDocType)){
                        // send the document as binary doc
                        String binDoc = this.uploadPreparer.prepareUpload(this.docModel);
                        cloudWrapper.uploadDocument(binDoc, docId, version);
                    }
                    else {
                        String doc = this.uploadPreparer.prepareUpload(this.docModel);
                        try {
                            doc = URLEncoder.encode(doc, "UTF-8");
                        } catch (UnsupportedEncodingException ex) {
                            ex.printStackTrace();
                        }
                        cloudWrapper.uploadLargeWorksheet(doc, docId, version, submittedDocType);
                    }
                }
    
                // Metadata is sent only after the body upload, for the id and version the submit
                // returned.
                this.sendMetadata(cloudWrapper, docId, version);

                this.dispose();
                uploadFinishedCallback.uploadFinished(this.groupWrapper);
            }, docXML, submittedDocType);
        }
        
        private void sendMetadata(WmiCloudWrapper cloudWrapper, long docId, long version) {
            // A docId of -1 is taken as no id returned. The id of the message being edited is used
            // instead, and a new post with no id logs a failure and sends no metadata.
            if (docId == -1 && this.message != null) {
                if(this.message.getId() == null) {
                    //An error occurred if it's a new post
                    WmiConsoleLog.error("Cloud submit failed.");
                    this.dispose();
                    return;
                }
                docId = this.message.getId();
            }

            // When neither the server nor the message gives a version, only an error is logged,
            // and the metadata below is still sent with version -1.
            if (version == -1 && this.message != null) {
                if(this.message.getVersion() == null) {
                    WmiConsoleLog.error("No version returned for document");
                }
                else {
                    version = this.message.getVersion();
                }
            }
            
            // The titles, descriptions, thumbnails and screenshots maps are iterated directly,
            // while applicationType, authors and tags are null-checked first.
            for (String language : this.titles.keySet()) {
                String title = this.titles.get(language);
                cloudWrapper.setTitle(docId, version, title, language);
            }
            for (String language : this.descriptions.keySet()) {
                String description = this.descriptions.get(language);
                cloudWrapper.setDescription(docId, version, description, language);
            }
            // A language mapped to a null thumbnail is skipped, not sent.
            for (String language : this.thumbnails.keySet()) {
                byte[] thumbnail = this.thumbnails.get(language);
                if (thumbnail != null) {
                    cloudWrapper.setThumbnail(docId, version, thumbnail, language);
                }
            }
            // Screenshots are numbered by position within each language from 0, so two screenshots
            // for "en" are sent as index 0 and 1.
            for (String language : this.screenshots.keySet()) {
                int index = 0;
                for (byte[] screenshot : this.screenshots.get(language)) {
                    cloudWrapper.setScreenshot(docId, version, screenshot, index, language);
                    index++;
                }
            }
            // Optional fields are sent only when present and not empty.
            if (this.applicationType != null && !this.applicationType.isEmpty()) {
                cloudWrapper.setApplicationType(docId, version, this.applicationType);
            }
            if (this.authors != null && !this.authors.isEmpty()) {
                cloudWrapper.setAuthors(docId, version, this.authors);
            }
            if (this.tags != null && !this.tags.isEmpty()) {
                cloudWrapper.setTags(docId, version, this.tags);
            }
            
            // Get the modules associated with this workbook if it is a workbook
            WmiExplorerNode explorerNode = this.docModel.getExplorerNode();
            // The workbook's database path is resolved and GetModules is evaluated in the
            // document's own kernel; process blocks until the kernel answers.
            if (explorerNode != null) {
                String filePath = new WmiGetWorkbookDatabase(explorerNode.getWorkbookName()).execute();
                WmiGetModulesEvaluator evalualtor = new WmiGetModulesEvaluator(this.docModel.getKernelID(), this.docModel.getKernelListener(), filePath);
                evalualtor.process();
                Object getModulesResult = evalualtor.getResult();
                List<String> modules = new ArrayList<String>();
                // The expected answer is a sequence or list whose first child holds the package
                // names; for a result like ["A","B"], modules becomes A and B. Other shapes and
                // non-string entries are ignored.
                if (getModulesResult instanceof Dag) {
                    // go through the Dag and get a list of the modules
                    Dag result = (Dag) getModulesResult;
                    if (DagUtil.isExpSeq(result) || DagUtil.isList(result)) {
                        if (result.getLength() > 0) {
                            // we have a list for an expression sequence with possible list of package names
                            Dag libList = result.getChild(0);
                            if (DagUtil.isExpSeq(libList) || DagUtil.isList(libList)) {
                                for (int i = 0; i < libList.getLength(); i++) {
                                    if (DagUtil.isString(libList.getChild(i))) {
                                        modules.add(libList.getChild(i).getData());
                                    }
                                }
                            }
                        }
                    }
                }
                
                // The module list is sent only when at least one name was found.
                if (!modules.isEmpty()) {
                    cloudWrapper.setModules(docId, version, modules);
                }
            }
        }

        /**
         * Callback for the completion of the upload.
         */
        public interface UploadFinishedCallback {
            
            /**
             * Receives the group the upload was made to.
             */
            public void uploadFinished(WmiGroupWrapper groupWrapper);
            
        }
    }
    
    /**
     * Downloads the package specified by id and version and installs it in the kernel specified.
     *
     */
    public static class Installer extends WmiLongRunner {

        private final long id;
        private final long version;
        private final String packageName;
        private final int kernelID;
        /**
         * JavaScript object told of success or error through call on the JavaFX thread; it may be
         * null, and each call checks for that.
         */
        private final JSObject callback;
        private final InstallerProgressCallback progressCallback;
        /**
         * Monitor that the run thread waits on until a kernel listener method sets result.
         */
        private final Object lock;
        /**
         * Stays null until the listener sets "success" or "error " followed by the kernel text;
         * the wait loop in run ends only when it is non-null.
         */
        private String result;

        /**
         * Path the install command printed as a string, captured in processRealMath; success is
         * reported only if it was set.
         */
        private String installLocation = null;
        
        public Installer(long id, long version, String packageName, int kernelID, JSObject callback, 
        		InstallerProgressCallback progressCallback) {
            // No message panel or group is used for installs, but a cancel dialog can still be
            // attached.
            super(null, null);
            this.id = id;
            this.version = version;
            this.packageName = packageName;
            this.kernelID = kernelID;
            this.callback = callback;
            this.progressCallback = progressCallback;
            this.lock = new Object();
        }
        
        /**
         * Sizes up to 1024 bytes give an empty string. Larger sizes use whole units rounded down
         * through integer division, so 1,572,864 bytes becomes 1 with the Megabytes unit.
         */
        private String getReadableFileSize(WmiResourcePackage MessageProperties, long size) {
        	String fileSize = "";
  
        	if(size > 1024) {
        		String unit = null;
        		String num = "";
        		if(size < 1024*1024) {
        			unit = "Kilobytes";
        			num = Long.toString(size/1024);
        		} else if(size < 1024*1024*1024) {
        			unit = "Megabytes";
        			num = Long.toString(size/1024/1024);
        		} else {
        			unit = "Gigabytes";
        			num = Long.toString(size/1024/1024/1024);
        		}
        		
        		// The unit key is itself looked up in the resource package before both values are
        		// formatted into the approximation message.
        		fileSize = MessageProperties.getStringForKey("File_Size_Approximation", new String[] {num, MessageProperties.getStringForKey(unit)});
        	}
        	
        	return fileSize;
        }
        
        /**
         * Handles cloud requests coming from the kernel.
         * 
         * Processed calls:
         *     [retrieve_package, doc_id, version] -> return path as string
         *     [update_libname, directory] -> sent to all other kernels
         *     [RemoveFromLibname, directory] -> sent to all other kernels
         * @param evt - The KernelEvent
         * @return true if the command was recognized, false otherwise.
         */
        public static boolean processCloudRequest(KernelEvent evt) {
            
            // The kernel request is the first element of an expression sequence. True means it was
            // handled, even when no file could be returned; false lets other handlers try it.
            boolean toReturn = false;
            Dag request = evt.getDag();
            if (DagUtil.isExpSeq(request) && request.getLength() > 0) {
                request = request.getChild(0);
                if (DagUtil.isFunctionNamed(request, "retrieve_package")) {
                    Dag[] params = DagUtil.getFunctionArguments(request);
                    // Only retrieve_package with exactly doc id and version is handled; other
                    // argument counts leave the request unhandled.
                    if (params.length == 2) {
                        long doc_id = DagUtil.parseLong(params[0]);
                        long version = DagUtil.parseLong(params[1]);
                        FileAndName fAN = null;
                        try {
                            fAN = getFileFromCloud(doc_id, version);
                        } catch (IOException e) {
                            // On failure the trace is printed and fAN stays null, so no response
                            // is set.
                            e.printStackTrace();
                        }
                        if (fAN != null && fAN.file != null) {
                            String file = fAN.file.getAbsolutePath();
                            // The kernel gets the absolute path of the downloaded workbook as a
                            // string.
                            evt.setResponseAsDag(DagUtil.createStringDag(file));
                        }
                        toReturn = true;
                    }
                }
                else if (DagUtil.isFunctionNamed(request, "update_libname")) {
                    toReturn = sendCallToKernels(evt, request, "PackageTools:-UpdateLibname");
                }
                else if (DagUtil.isFunctionNamed(request, "RemoveFromLibname")) {
                    toReturn = sendCallToKernels(evt, request, "PackageTools:-RemoveFromLibname");
                }
            }
            return toReturn;
        }
        
        /**
         * A utility method to send the command to all other kernels open aside 
         * from the source.
         * @param srcEvt - the source KernelEvent.
         * @param function - the function call whose single argument is passed on.
         * @param command - the function name to call on all other kernels. 
         * @return - true if successful, false otherwise.
         */
        private static boolean sendCallToKernels(KernelEvent srcEvt, Dag function, String command) {
            // Only calls with exactly one argument are forwarded; any other count returns false
            // and nothing is sent.
            boolean toReturn = false;
            Dag[] params = DagUtil.getFunctionArguments(function);
            if (params.length == 1) {
                String dir = params[0].getData();
                // On Windows, backslashes become forward slashes before escaping, so C:\pkgs\lib
                // is sent as C:/pkgs/lib.
                if (RuntimePlatform.isWindows()) {
                    dir = dir.replace("\\", "/");
                }
                // Escape the directory so it stays a single Maple string
                dir = dir.replace("\\", "\\\\").replace("\"", "\\\"");
                // The kernel that raised the request is skipped; every other open kernel gets the
                // call.
                iterateOverKernels(srcEvt.getKernelID(), command, dir); 
                toReturn = true;
            }
            return toReturn;
        }
        
        /**
         * Builds a call such as PackageTools:-UpdateLibname("C:/pkgs") for each kernel except
         * ignoredKernel. The argument must already be escaped, and every evaluation gets a fresh,
         * do-nothing KernelAdapter.
         */
        public static void iterateOverKernels(int ignoredKernel, String command, String arg) {
            KernelProxy proxy = KernelProxy.getInstance();
            for (KernelConnection connection : proxy.getKernelConnections()) {
                if (connection.getKernelID() != ignoredKernel) {
                    String eval = command + "(\"" + arg + "\");";
                    proxy.internalEvaluate(connection.getKernelID(), new KernelAdapter(), eval);
                }
            }
        }

        @Override
        public void run() {
        	// Reports start, downloads through getFileFromCloud, reports download size and the
        	// install command, evaluates it in the target kernel and blocks until the listener
        	// sets result, then reports success or error.
        	WmiResourcePackage MessageProperties = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
        	
            //Update the javascript status message
        	String description = MessageProperties.getStringForKey("Download_Package_Started_Details", new String[] {packageName, Long.toString(id), Long.toString(version), WmiCloudHostGetter.getHost()});
        	progressCallback.onStartDownload(description);
        	//Call retrieve and get a file back 
            FileAndName retrieved = null;
            
            try {
				retrieved = getFileFromCloud(id, version);
			} catch (IOException e1) {
				// After this error the else branch below also reports one and calls the JavaScript
				// onError, because retrieved stays null.
				progressCallback.onError(MessageProperties.getStringForKey("Install_Package_Error", e1.getLocalizedMessage()));
			}

            if (retrieved != null && retrieved.file != null) {
            	//Update the javascript status to downloaded
            	long FILE_SIZE = retrieved.file.length();
            	String dirPath = retrieved.file.getAbsolutePath();
    	        // Forward slashes keep the path valid inside the command string on Windows and
    	        // match what sendCallToKernels does.
    	        if (RuntimePlatform.isWindows()) {
    	        	dirPath = dirPath.replace("\\", "/");
    	        }
    	        final String directory = dirPath;
    	        // Escape the package name so it stays a single Maple string
    	        String escapedName = retrieved.name == null ? null : retrieved.name.replace("\\", "\\\\").replace("\"", "\\\"");
    	        
    	        String escapedDirectory = directory.replace("\\", "\\\\").replace("\"", "\\\"");
    	        
    	        // Yields a command like
    	        // PackageTools:-Install("C:/tmp/p/f",overwrite=true,pkgname="Stats");
    	        // overwrite=true replaces an existing install.
    	        String LibCallString = "PackageTools:-Install(\"" + escapedDirectory + "\",overwrite=true,pkgname=\"" + escapedName + "\");";
    	    
    	        description = MessageProperties.getStringForKey("Download_Package_Finished_Details", new String[] {Long.toString(FILE_SIZE), getReadableFileSize(MessageProperties, FILE_SIZE), LibCallString});
    	        progressCallback.onDownloadFinished(description);
            	try {
	            	// Cloud requests raised while the install runs, such as fetching another
	            	// package, are passed to processCloudRequest so the install can go on.
	            	KernelProxy.getInstance().internalEvaluate(kernelID, new KernelAdapter() {
	
						@Override
	                    public boolean processCloudRequest(KernelEvent evt) {
	                    	return Installer.processCloudRequest(evt);
	        		    }
	                    
	                    // Any workbook request raised during the install is answered true.
	                    @Override
	                    public boolean processWorkbook(KernelEvent evt) {
	                    	//answer workbook requests with true
	                    	evt.setResponseAsDag(DagUtil.createBooleanDag(true));
	                        return true;
	                    }
	                    
	                    @Override
	                    public boolean processError(KernelEvent evt) {
	                    	// JSObject calls are made on the JavaFX application thread, so the
	                    	// callback is queued there, not called from the kernel thread.
	                    	Platform.runLater(() -> {
	                            if (callback != null) {
	                            	callback.call("onError", Long.toString(id), Long.toString(version), "");
	                            }
	                    	});
	                    	
	                    	// Deletes the downloaded file, then its parent directory; File.delete
	                    	// removes a directory only if it is empty.
	                    	File temp = new File(directory);
	                    	temp.delete();
	                    	//clean up parent directory after deleting chosen file 
	                    	temp.getParentFile().delete();
	                    
	                        // result is set before the notify, so the waiting loop sees a non-null
	                        // value and leaves.
	                        result = "error " + evt.getText();
	                    	synchronized(lock) {
	                        	lock.notify();
	                        }
	                        
	                        return true;
	                    }
	                    
	                    @Override
	                    public boolean processRealMath(KernelEvent evt) {
	                        // Unwraps a one-element expression sequence. When the output is a
	                        // string it becomes the install location, and the last string seen is
	                        // kept.
	                        Dag dag = evt.getDag();
	                        
	                        if (DagUtil.isExpSeq(dag) && dag.getLength() > 0) {
	                            dag = dag.getChild(0);
	                        }
	                        if (DagUtil.isString(dag)) {
	                        	installLocation = dag.getData();
	                        }
	                        
	                        return super.processRealMath(evt);
	                    }
	
						@Override
						public boolean processComputationStateChange(KernelEvent evt) {
							// EVALEND marks the end of the install evaluation; other stream names
							// are accepted without action.
							if("EVALEND".equals(evt.getStreamName())) {
			                     Platform.runLater(() -> {
			                            if (callback != null) {
			                            	callback.call("onSuccess", Long.toString(id), Long.toString(version));
			                            }
			                     });
			                     
			                     File temp = new File(directory);
			                     temp.delete();
			                     //clean up parent directory after deleting chosen file 
			                     temp.getParentFile().delete();
			                     
								 result = "success";
			                     //This is finished, so return
								 synchronized(lock) {
			                        // notifyAll wakes the run thread blocked on lock so it can
			                        // report success.
			                        lock.notifyAll();
			                     }
							 }
							
							return true;
						}
			    			
	            	}, LibCallString);
	            	
		        	synchronized(lock) {
		        		try {
		        			// The loop also covers the listener finishing before the wait begins,
		        			// and spurious wakeups. An interrupt ends the wait, and if result is
		        			// still null neither branch below reports anything.
		        			while (result == null) {
		        				lock.wait();
		        			}
		        		} catch(InterruptedException e) {
		        		}
		        		// Success is reported only with a captured install location; an error
		        		// result adds the kernel text after a generic message.
		        		if("success".equals(result) && this.installLocation != null) {
		        			description = MessageProperties.getStringForKey("Install_Package_Finished_Details", this.installLocation);
		        			progressCallback.onInstallFinished(description);
		        		} else if(result != null && result.startsWith("error")) {
		        			description = MessageProperties.getStringForKey("Error_Package_Not_Installed") + "\n" + result;
		        			progressCallback.onError(description);
		        		}                      	                		
		    		}
    	        } catch(IllegalFormatException e) {
    	        	String debug = MessageProperties.getStringForKey("Error_Download_Not_Completed");
    	 		    WmiConsoleLog.debug(debug);
    	 			progressCallback.onError("Error installing package with: " + LibCallString);
    	 		}               


            }
            else {
            	// Something went wrong and we never got a file 
            	// Since there was no attempt at installing the package, there is no cleanup needed 
            	description = MessageProperties.getStringForKey("Error_Download_Not_Completed");
    	        progressCallback.onError(description);
                Platform.runLater(() -> {
                    if (callback != null) {
                    	callback.call("onError", Long.toString(id), Long.toString(version), "");
                    }
            	});
            }
        }
    }
    
    /**
    *
    * Javascript callback handler for notification about package installation.  
    */
    public interface InstallerProgressCallback {
    	/**
    	 * Called in order: onStartDownload, then onDownloadFinished, then either onInstallFinished
    	 * or onError; onError can also follow onStartDownload directly.
    	 */
    	void onStartDownload(String description);
    	void onDownloadFinished(String description);
    	void onInstallFinished(String description);
    	void onError(String description);
    }
    

    /**
     * Long runner to handle the asynchronous calls to retrieve a message.
     *
     */
    public static class Opener extends WmiLongRunner {
        
        private final long id;
        /**
         * Boxed so a missing version can be passed on as null; the JavaScript callback then gets
         * the text "null".
         */
        private final Long version;
        private final String url;
        private final JSObject callback;
        private final boolean isPlayer;

        public Opener(boolean isPlayer, long id, Long version, JSObject callback, String url) {
            super(null, null);
            this.isPlayer = isPlayer;
            this.id = id;
            this.version = version;
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The cloud is built from the given URL, while openFile is handed the current host
            // from user preferences.
            final Cloud cloud = new Cloud(this.url);
            // Attempt to authenticate based on the user's preferences
            authenticate(cloud);
            
            try {
               Message message = null;
               String group = null;
               //This should be replaced by a call to a better download by id method.
               // Currently it requires fetching the message in order to get the correct file type. 
               if (this.id > 0){
                   message = cloud.getMessage(this.id);
                   if (message != null) {
                       group = message.getGroup();
                   }
                   
                   // Both getters swallow IOExceptions and return null, which openFile treats as
                   // no document and reports to the user.
                   this.openFile(message, group, isPlayer, new FileGetter() {

                       @Override
                       public File downloadFile() throws InterruptedException {
                           File downloaded = null;
                           try {
                               downloaded = cloud.download(Opener.this.id, Opener.this.version);
                           } catch (IOException e) {
                               // Left blank intentionally
                           }
                           return downloaded;
                       }
    
                       @Override
                       public String getFileAsString() throws InterruptedException {
                           String downloaded = null;
                           try {
                               downloaded = cloud.retrieve(Opener.this.id, Opener.this.version);
                           } catch (IOException e) {
                               // Left blank intentionally
                           }
                           return downloaded;
                       }
                   }, WmiCloudHostGetter.getHost());           
               }
           } catch (IOException exc) {
               exc.printStackTrace();
           } catch (InterruptedException exc) {
               // A cancel during the download shows the not-opened notice; the dialog and callback
               // steps below still run.
               WmiWorksheetMessagePanel.showInformation(WmiCloudResources.DOWNLOAD_INTERRUPTED_TITLE_VALUE, WmiCloudResources.DOCUMENT_NOT_OPENED_MESSAGE);
           }
            
            this.dispose();
            // Start the JavaFX platform before using Platform.runLater
            PlatformImpl.startup(() -> {});
            
            // The JavaScript callback gets "onError" with the id and the version, or "null" when
            // no version was given.
            Platform.runLater(() -> {
                if (callback != null) {
                    callback.call("onError", Long.toString(id), version == null ? "null" : Long.toString(version));
                }
                
            });
        }
        
    }
    
    /**
     * An interface to make it possible to provide document retrieval
     * for long runners, either by String or by Binary file for Workbooks.
     *
     */
    interface FileGetter {
        
        /**
         * Each getter returns null when nothing could be fetched; openFile checks for an interrupt
         * after each call.
         */
        public File downloadFile() throws InterruptedException;
        
        public String getFileAsString() throws InterruptedException;
        
    }
    
    /**
     * Used for Long runs which do message panel navigation operations 
     *  (filter and search) which may take a long time to perform.
     */
    protected static class Navigator extends WmiLongRunner {
        
        /**
         * Chooses between a text search and a filter when the panel builds the requested list.
         */
        boolean isSearchText;
        String searchTerm;

        public Navigator(WmiMessagePanel messagePanel, WmiGroupWrapper groupWrapper, boolean isSearchText, String searchTerm) {
            super(messagePanel, groupWrapper);
            this.isSearchText = isSearchText;
            this.searchTerm = searchTerm;
        }

        @Override
        public void run() {
            // The panel builds the filtered or searched list; a null result leaves the table as it
            // is, otherwise the table is updated on the event dispatch thread.
            List<Message> messages = this.messagePanel.getRequestedList(this.groupWrapper, this.isSearchText, this.searchTerm);
            if (messages != null) {
                this.messagePanel.updateTableOnEDT(messages, this.groupWrapper);
            }
        }
    }
    
    /**
     * used to handle the Like function.
     */
    public static class Updater extends WmiLongRunner {

        public Updater(WmiMessagePanel messagePanel, WmiGroupWrapper groupWrapper, String newStatus) {
            super(messagePanel, groupWrapper);
        }
        
        @Override
        public void run() {
            List<Message> messages = null;
            // Without a group wrapper there is nothing to reload.
            if (this.groupWrapper != null) {
                WmiCloudWrapper cloudWrapper = this.groupWrapper.getCloudWrapper();
                // With tab index 2 selected, the cached likes list is shown, but only while logged
                // in; other tabs fetch a page from the cloud starting at the panel's offset and
                // sort order.
                if (this.messagePanel.tabPane.getSelectedIndex() == 2) {
                    if (cloudWrapper.isLoggedIn()) {
                        messages = this.messagePanel.myLikesCache;
                    }
                }
                else {
                    // The lambda passed here logs the panel out of this cloud wrapper.
                    messages = cloudWrapper.getList(this.groupWrapper.getGroup(), 11, this.messagePanel.start,
                            this.messagePanel.listSortOrder, () -> {
                                this.messagePanel.logout(cloudWrapper);
                            });
                }
                // The table is updated only when a list was obtained, so a failed fetch leaves the
                // current rows.
                if (messages != null) {
                    this.messagePanel.updateTableOnEDT(messages, this.groupWrapper);
                }
            }
        }
    }
    
    /**
     * A class to tie the name of a file to the location in which it is stored.
     */
    public static class FileAndName {
    	
    	/**
    	 * Both fields stay null until a workbook download fills them; name holds the message
    	 * comment, used as the package name.
    	 */
    	public File file;
    	public String name;
    }

}
