/*
 * Uploads the active worksheet, a selection from it, or a workbook to a cloud collaboration group.
 * The document type is decided first: a usable selection gives "mw", a document with an explorer
 * node gives "Workbook64", and anything else gives "gzip-mw". Keywords are extracted under the
 * same read lock. For a workbook, upload first opens a package properties editor, and that
 * editor's callback calls upload again. On the second pass finishUpload gathers the workbook
 * metadata and runs a WmiLongRunner.Uploader on its own thread behind a progress dialog. The
 * uploader gets its payload from uploadPreparer, which reads the document under a read lock.
 */
package com.tallezo.worksheet.collaboration;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudResources;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCollaborationLogin;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroupWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiKeywordExtractor;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiLongRunner;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiProgressIndicator;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiUploadDialog;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteCommand;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.model.WmiWorkbookMetadata;
import com.tallezo.worksheet.workbook.view.WmiWorkbookPackagePropertiesEditor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.swing.JFrame;

/**
 * Registers itself as a worksheet change listener in both constructors, so currentFileName follows
 * the active worksheet for the life of the dialog.
 */
public class WmiWorksheetUploadDialog extends WmiUploadDialog implements WmiWorksheetChangeListener
{
	private static final long serialVersionUID = 1L;
	
	// Document type
    public static final String GZIP_MW = "gzip-mw";
    /**
     * Document type sent when a selection is uploaded as a clipboard XML fragment;
     * getDocTypeAndKeywords picks it only after a transferable with string flavor was built.
     */
    public static final String MW = "mw";
    public static final String WORKBOOK = "Workbook";
    /**
     * Document type for any model with an explorer node; for this type prepareUpload returns the
     * absolute path of a temporary saved file instead of encoded content.
     */
    public static final String WORKBOOK_BASE64 = "Workbook64";
    
	/**
	 * Reset to false by finishUpload each time an upload thread is launched.
	 */
	protected boolean isUploadConfirmed = false;
	
	/**
	 * Updated from worksheet change events with IDs 3, 4 and 7 to the active view's name; left
	 * unchanged when the active window is not a frame window.
	 */
	protected String currentFileName = null;
    
    private final WmiLongRunner.Uploader.UploadFinishedCallback uploadFinishedCallback;
    private final ClearSearchFieldCallback clearSearchFieldCallback;
    /**
     * Set to true by showMetadataDialog before the editor opens, so that the editor's callback
     * into upload skips the editor and goes straight to finishUpload.
     */
    private boolean workbookMetadata = false;

    /**
     * Handed to each Uploader, which calls prepareUpload to get the string payload; if the lock is
     * not granted, or an exception is logged, the payload is whatever was assigned so far, often
     * the empty string.
     */
    private final UploadPreparer uploadPreparer = new UploadPreparer()
    {
        public String prepareUpload(WmiWorksheetModel doc)
        {
            String transferData = "";
            if (doc != null)
            {
                // A failed read lock skips all work and returns "" without unlocking, because the
                // finally block is only reached once the lock is held.
                if (WmiModelLock.readLock(doc, true))
                {
                    try
                    {
                        WmiSelection selection = getSelection();
                        WmiWorksheetView view = getFrame().getActiveView();
                        // isUploadSelection is false for workbooks, so a workbook with a selection
                        // still falls through to the whole-workbook branch below.
                        if (selection != null && isUploadSelection())
                        {
                            WmiClipboardManager clipboardManager = view.getClipboardManager();

                            if (clipboardManager != null)
                            {
                                Transferable t = clipboardManager.createTransferable(true);
                                if (t != null)
                                {
                                    if (t.isDataFlavorSupported(DataFlavor.stringFlavor))
                                    {
                                        // The fragment is fetched through the native worksheet
                                        // flavor and cast to String, after stringFlavor support
                                        // has been checked.
                                        transferData = (String) t.getTransferData(WmiWorksheetTransfer.NATIVE_FLAVOR);
                                        // Fragments that already begin with a Worksheet root or a
                                        // UTF-8 XML declaration pass through unchanged; any other
                                        // fragment, such as "<Group>..</Group>", becomes
                                        // "<Worksheet><Group>..</Group></Worksheet>".
                                        if (!transferData.startsWith("<Worksheet>") && !transferData.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"))
                                        {
                                            transferData = "<Worksheet>" + transferData + "</Worksheet>";
                                        }
                                    }
                                }
                            }
                        }
                        else if (doc.getExplorerNode() != null)
                        {
                            // this is a workbook
                            WmiWorksheetFileSave fileControl = new WmiWorksheetFileSave();
                            // The workbook is saved by cloudSave into a fresh temp file, and only
                            // its absolute path is returned as the payload, so the uploader must
                            // read the file itself.
                            File tmpSaveFile = File.createTempFile("cloudSave", ".maple");
                            fileControl.cloudSave(view, tmpSaveFile.getAbsolutePath());
                            transferData = tmpSaveFile.getAbsolutePath();
                        }
                        else
                        {
                            // The writer chain is text, then UTF-8 encoding, then gzip, then
                            // buffering, into an in-memory array. Its bytes are Base64 encoded to
                            // form the "gzip-mw" payload.
                            ByteArrayOutputStream onbas = new ByteArrayOutputStream();
                            BufferedOutputStream bos = new BufferedOutputStream(onbas);
                            GZIPOutputStream os = new GZIPOutputStream(bos);
                            OutputStreamWriter writer = new OutputStreamWriter(os, "UTF-8");
                            BufferedWriter bufferedWriter = new BufferedWriter(writer);
                            WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
                            formatter.enableRTableSave(1);
                            WmiWorksheetFileWriteCommand.writeToFile(doc, formatter, bufferedWriter);
                            transferData = Base64.encodeBytes(onbas.toByteArray());
                        }
                    }
                    catch (UnsupportedFlavorException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (IOException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally
                    {
                        // Releases the read lock on every path once it was acquired, including
                        // after a logged exception.
                        WmiModelLock.readUnlock(doc);
                    }
                }
            }
            
            return transferData;
        }
    };

    /**
     * @param owner the frame from which this dialog is displayed
     * @param modal determines the blocking behavior of the dialog
     * @param callback triggered when the Google OAuth authorization process is finished
     * @param loginFinishedProvider triggered when the login to the collaboration server is finished
     * @param logoutFinishedProvider triggered when the logout from the collaboration server is finished
     * @param uploadFinishedCallback callback called when the upload has finished successfully
     * @param clearSearchFieldCallback a callback to clear the search field
     */
    public WmiWorksheetUploadDialog(JFrame owner, boolean modal, WmiCollaborationLogin.GoogleLoginCallback callback,
    		WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedProvider,
    		WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedProvider,
            WmiLongRunner.Uploader.UploadFinishedCallback uploadFinishedCallback,
            ClearSearchFieldCallback clearSearchFieldCallback)
    {
        // Owner comes before modal here; the other constructor takes modal first and adds
        // showCloudLoginButtons.
        super(owner, modal, callback, loginFinishedProvider, logoutFinishedProvider);
        this.uploadFinishedCallback = uploadFinishedCallback;
        this.clearSearchFieldCallback = clearSearchFieldCallback;
        // Adds this dialog to the worksheet singleton's listeners so worksheetPropertyChange can
        // track the active file name.
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }

    /**
     * @param modal determines the blocking behavior of the dialog
     * @param owner the frame from which this dialog is displayed
     * @param showCloudLoginButtons determines if login buttons related to the cloud could be displayed
     * @param callback triggered when the Google OAuth authorization process is finished
     * @param loginFinishedProvider triggered when the login to the collaboration server is finished
     * @param logoutFinishedProvider triggered when the logout from the collaboration server is finished
     * @param uploadFinishedCallback callback called when the upload has finished successfully
     * @param clearSearchFieldCallback a callback to clear the search field
     */
    public WmiWorksheetUploadDialog(boolean modal, JFrame owner, boolean showCloudLoginButtons, WmiCollaborationLogin.GoogleLoginCallback callback,
    		WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedProvider,
    		WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedProvider,
            WmiLongRunner.Uploader.UploadFinishedCallback uploadFinishedCallback,
            ClearSearchFieldCallback clearSearchFieldCallback)
    {
        // Same setup as the other constructor, except that whether cloud login buttons are shown
        // is passed to the superclass.
        super(modal, owner, showCloudLoginButtons, callback,
                loginFinishedProvider, logoutFinishedProvider);
        this.uploadFinishedCallback = uploadFinishedCallback;
        this.clearSearchFieldCallback = clearSearchFieldCallback;
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }

    /**
     * Narrows the superclass answer: a selection upload is refused whenever the current document
     * classifies as "Workbook64", so workbooks are always uploaded whole.
     */
    @Override
    protected boolean isUploadSelection() {
		boolean ret = super.isUploadSelection();
    	// Calling getDocTypeAndKeywords here takes a read lock and runs keyword extraction on
    	// every check, even though only the type at index 0 is used.
    	if (ret && WORKBOOK_BASE64.equals(getDocTypeAndKeywords(getDoc(), getSelection() != null)[0])) ret = false;
    	return ret;
    }

	/**
	 * Workbooks bypass this dialog and open the metadata editor; any other case, including no
	 * document, where the type is "", shows this dialog.
	 */
	public void showDialog() {
		WmiWorksheetModel doc = getDoc();
		// If doc is workbook, need to show metadata dialog first, then upload workbook.
		// Otherwise, just show upload dialog.
		if (WORKBOOK_BASE64.equals(getDocTypeAndKeywords(doc, getSelection()!=null)[0])) {
			if (doc != null) showMetadataDialog(doc);
		} else this.setVisible(true);
	}
	
	/**
	 * Returns the active view's model only when it is a WmiWorksheetModel; a missing frame,
	 * missing view or other model type gives null.
	 */
	private WmiWorksheetModel getDoc() {
		WmiWorksheetFrameWindow windowFrame = this.getFrame();
		if ((windowFrame != null) && (windowFrame.getActiveView() != null)) {
			WmiModel model = windowFrame.getActiveView().getModel();
			if (model instanceof WmiWorksheetModel) return (WmiWorksheetModel) model;
		}
		return null;
	}
	
    /**
     * Returns {type, keywords}; a null doc gives {"", ""}. Type starts as "gzip-mw" and becomes
     * "Workbook64" when there is an explorer node. It becomes "mw" if selection is true, a
     * selection exists and a string-flavored transferable is built, and that overrides
     * "Workbook64". If the lock is refused, the type is kept and keywords stay "".
     */
    private String[] getDocTypeAndKeywords(WmiWorksheetModel doc, boolean selection) {
    	String docType = GZIP_MW;
    	String keywords = "";
        if (doc == null) return new String[] {"",""};
    	if (doc.getExplorerNode() != null) docType = WORKBOOK_BASE64;
        // Always true here, because a null doc has already returned above.
        if (doc != null)
        {
            if (WmiModelLock.readLock(doc, true))
            {
                try
                {
                    WmiSelection selection2 = getSelection();
                    // The flag from the caller and an actual selection are both required; the flag
                    // alone, with no selection, extracts keywords from the whole document instead.
                    if (selection2 != null && selection)
                    {
                        // A non-null selection came from getFrame().getActiveView(), so this chain
                        // only runs when both exist.
                        WmiClipboardManager clipboardManager = this.getFrame().getActiveView().getClipboardManager();
                        
                        if (clipboardManager != null)
                        {
                            Transferable t = clipboardManager.createTransferable(true);
                            if (t != null)
                            {
                                if (t.isDataFlavorSupported(DataFlavor.stringFlavor))
                                {
                                	docType = MW;
                                	// Keywords come only from the selected models; if no clipboard
                                	// manager or no usable transferable exists, the type stays at
                                	// its default and keywords remain "".
                                	keywords= getKeywordExtractor().getKeywords(selection2.getModelSelectionIterator());
                                }
                            }
                        }
                    } else {
                    	keywords= getKeywordExtractor().getKeywords(doc);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(doc);
                }
            }
    	} 
    	return new String[] {docType,keywords}; 
    }
    
    /**
     * Builds the upload Message, adds per-locale metadata for workbooks, then starts the uploader
     * thread and disposes this dialog. Non-workbook types send empty maps, an empty application
     * type and null author and tag lists.
     */
    private void finishUpload(UploadPreparer uploadPreparer, Long docId, String fileName, WmiGroupWrapper groupWrapper, 
    		String docType, String keywords, String workbookModelId, WmiWorksheetModel doc) {  	
    	Message msg = new Message(docId, fileName, groupWrapper.getGroup());
		msg.setDocType(docType);
		msg.setKeywords(keywords);
		Map<String, String> titles = new HashMap<String, String>();
		Map<String, String> descriptions = new HashMap<String, String>();
		Map<String, byte[]> thumbnailsMap = new HashMap<String, byte[]>();
		Map<String, byte[][]> screenshotsMap = new HashMap<String, byte[][]>();
		String applicationType = "";
	    List<String> authors = null;
	    List<String> tags = null;
		if (WmiWorksheetUploadDialog.WORKBOOK_BASE64.equals(docType)) {
			// Two metadata readers are built for the same workbook: documentMetadata feeds the
			// per-locale maps and wbMetadata feeds application type, authors and tags.
			WmiWorkbookMetadata wbMetadata = new WmiWorkbookMetadata(workbookModelId);
			WmiWorkbookMetadata documentMetadata = new WmiWorkbookMetadata(workbookModelId);
			// The document language is the single key used in the titles, descriptions, thumbnails
			// and screenshots maps.
			String locale = documentMetadata.getLanguage();
			String title = documentMetadata.getTitle();
			// Empty or null titles and descriptions are left out of their maps rather than stored
			// as blanks.
			if (title != null && !title.isEmpty()) titles.put(locale, title);
			String description = documentMetadata.getDescription();
			if (description != null && !description.isEmpty()) descriptions.put(locale, documentMetadata.getDescription());
			Long thumbnailReference = documentMetadata.getThumbnailReference();
			if (thumbnailReference != null) thumbnailsMap.put(locale, new WmiGetWorkbookModelContents(workbookModelId, thumbnailReference, false).execute());
			List<Long> screenshotReferences = documentMetadata.getScreenshotReferences();
			// Sized to the reference count and filled in reference order, so three references give
			// screenshotsArray[0..2] with the first reference's bytes at index 0.
			byte screenshotsArray[][] = new byte[screenshotReferences.size()][];
			int i = 0;
			for(Long screenshotReference: screenshotReferences) {
				WmiGetWorkbookModelContents getContents = new WmiGetWorkbookModelContents(workbookModelId, screenshotReference, false);
				screenshotsArray[i++] = getContents.execute();
			}
			// Stored even when there are no screenshots, as a zero-length array under the locale
			// key.
			screenshotsMap.put(locale, screenshotsArray);
			applicationType = wbMetadata.getApplicationType();
			// Null application type, authors and tags are replaced by "" and empty lists for
			// workbooks, so the uploader gets non-null values for this type.
			if (applicationType == null) applicationType = "";
		    authors = wbMetadata.getAuthors();
		    if (authors == null) authors = new ArrayList<String>();
		    tags = wbMetadata.getTags();
		    if (tags == null) tags = new ArrayList<String>();
		}
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
        // The progress message is the Upload_Message resource filled with the target group.
        String message = resources.getStringForKey("Upload_Message", msg.getGroup());
        WmiLongRunner.Uploader uploader = new WmiLongRunner.Uploader(null, groupWrapper, msg, uploadPreparer, titles, descriptions, 
        		thumbnailsMap, screenshotsMap, applicationType, authors, tags, doc, uploadFinishedCallback);
        Thread thread = new Thread(uploader);
        WmiProgressIndicator progressDialog = new WmiProgressIndicator(frame, thread, message, WmiCloudResources.UPLOAD_TITLE_VALUE);
        // The progress dialog is attached before the thread starts, so the uploader can reach it
        // from its first step.
        uploader.setDialog(progressDialog);
        progressDialog.setVisible(true);
        thread.start();
        // The search field is cleared and the dialog disposed right after the thread starts,
        // without waiting for the upload to complete.
        clearSearchFieldCallback.clearSearchField();
        isUploadConfirmed=false;
        this.dispose();
    }
    
	/**
	 * Entry point from the superclass with the chosen name, group and document id. Type and
	 * keywords are recomputed from the current document, and the selection flag comes from
	 * isUploadSelection.
	 */
	@Override
	protected void upload(String fileName, WmiGroupWrapper groupWrapper, Long docId) {
		WmiWorksheetModel doc = getDoc();  
		String []docTypeAndKeywords = getDocTypeAndKeywords(doc, isUploadSelection());
		String docType = docTypeAndKeywords[0];
		String keywords = docTypeAndKeywords[1];
		String workbookModelId = null;
		// The workbook name is only needed by finishUpload for "Workbook64" metadata lookups;
		// otherwise it stays null.
		if ((doc != null) && (doc.getExplorerNode() != null)) {
			workbookModelId = doc.getExplorerNode().getWorkbookName();
		}
		// First workbook call: the editor opens with workbookMetadata already true, and its
		// callback calls upload(title, group, id), which then reaches finishUpload. A "Workbook64"
		// type implies a non-null doc, since a null doc classifies as "".
		if (!workbookMetadata && WORKBOOK_BASE64.equals(docType)) this.showMetadataDialog(doc); 
		else finishUpload(uploadPreparer, docId, fileName, groupWrapper, docType, keywords, workbookModelId, doc);
	}

	/**
	 * Prefills and opens the workbook package properties editor. The preselected group comes from
	 * the X-CloudGroup and X-CloudURL metadata, and the application types come from the cache or a
	 * fresh request. It also checks whether the workbook's modules report any string entries.
	 */
	private void showMetadataDialog(WmiWorksheetModel doc) {
		Set<WmiGroupWrapper> groups = WmiGroupWrappers.getInstance().getGroupWrapperSet();
    	WmiCloudMetadata metadata = new WmiCloudMetadata();
    	String docGroup = metadata.getMetadata("X-CloudGroup");
    	String docCloudURL = metadata.getMetadata("X-CloudURL");
		WmiCloudWrappers cloudWrappers = WmiCloudWrappers.getInstance();
		WmiCloudWrapper selectedCloudWrapper = cloudWrappers.getCloudForURL(docCloudURL);
    	WmiGroupWrapper selectedGroupWrapper = new WmiGroupWrapper(docGroup, selectedCloudWrapper);

		WmiApplicationTypesCache applicationTypesCache = WmiApplicationTypesCache.getInstance();

		List<String> applicationTypes = applicationTypesCache.getCachedApplicationTypes();
		
		if(applicationTypes == null || applicationTypes.isEmpty()) {
			applicationTypes = applicationTypesCache.requestApplicationTypes();
		}
		
		// The first available application type is preselected; if none can be obtained, the editor
		// gets null.
		String selectedApplicationType = (applicationTypes != null && !applicationTypes.isEmpty()) ? applicationTypes.get(0) : null;
		boolean uses_customcmds = false;
		// Get the modules of the workbook database and check whether the first entry contains any strings.
		WmiExplorerNode node = doc.getExplorerNode();
		Object getModulesResult = null;
		if (node != null) {
	        WmiGetWorkbookDatabase getDatabase = new WmiGetWorkbookDatabase(node.getWorkbookName());
	        String workbookDatabase = getDatabase.execute();
	        // Call get.modules on the workbook database.
			WmiLongRunner.WmiGetModulesEvaluator getModules = new WmiLongRunner.WmiGetModulesEvaluator(doc.getKernelID(), doc.getKernelListener(), workbookDatabase);
        	getModules.process();
        	getModulesResult = getModules.getResult();
		}
    	// uses_customcmds becomes true only when the result is a non-empty sequence or list whose
    	// first child is a sequence or list holding at least one string. For example, [["a"], x]
    	// gives true, while [[]], an empty result or a non-Dag result gives false.
    	if (getModulesResult instanceof Dag) {
    		Dag result = (Dag)getModulesResult;
        	if ((DagUtil.isExpSeq(result) || DagUtil.isList(result)) && result.getLength() > 0) {
        		Dag first = result.getChild(0);
        		if (DagUtil.isExpSeq(first) || DagUtil.isList(first)) {	
        			for(int i=0; i<first.getLength(); i++) {
        				if (DagUtil.isString(first.getChild(i))) {
        					uses_customcmds = true;
        					break;
        				}
        			}
        		}
        	}
    	}
		// Must be set before the editor is shown, because the editor's callback calls upload,
		// which checks this flag to avoid reopening the editor.
		workbookMetadata = true;
    	(new WmiWorkbookPackagePropertiesEditor(WmiWorksheet.getWindowFrame(), doc, replace,
    			groups.toArray(new WmiGroupWrapper[groups.size()]), selectedGroupWrapper, applicationTypes, selectedApplicationType,
                (title, groupWrapper, loadCachedDocId) -> { 
                	// The stored document id is reused only when the editor asks for it and the
                	// chosen group equals the group read from the document metadata; otherwise
                	// upload receives a null id.
                	Long cachedDocId = null;
                	if (loadCachedDocId && groupWrapper.equals(selectedGroupWrapper)) cachedDocId = metadata.getDocIdMetadata();
                	upload(title, groupWrapper, cachedDocId); 
                }, uses_customcmds)).setVisible(true);
	}
	
	/**
	 * Selection of the active view in the worksheet frame, or null when there is no frame or no
	 * active view.
	 */
	@Override
    protected WmiSelection getSelection()
    {
        WmiWorksheetFrameWindow doc = getFrame();

        if ((doc != null) && (doc.getActiveView() != null))
        {
            return doc.getActiveView().getSelection();
        }

        return null;
    }

    /**
     * The inherited frame is used only if it is a worksheet frame window; any other owner makes
     * every frame-based lookup here return null.
     */
    protected WmiWorksheetFrameWindow getFrame()
    {
        if (this.frame instanceof WmiWorksheetFrameWindow)
        {
            return (WmiWorksheetFrameWindow) this.frame;
        }
        return null;
    }

    /**
     * Creates the worksheet-specific extractor on first use and keeps it in the inherited field
     * for all later calls.
     */
    @Override
    protected WmiKeywordExtractor getKeywordExtractor()
    {
        if (this.keywordExtractor == null)
        {
            this.keywordExtractor = new WmiWorksheetKeywordExtractor();
        }
        
        return keywordExtractor;
    }

	/**
	 * Event IDs 3, 4 and 7 refresh currentFileName from the active view of the worksheet
	 * singleton's active frame window; all other IDs are ignored.
	 */
	@Override
	public void worksheetPropertyChange(WmiWorksheetChangeEvent e) {
		switch (e.getID()) {
		case 3:
		case 4:
		case 7:
			WmiWorksheet instance = WmiWorksheet.getInstance();
			WmiWorksheetWindow window;
			window = instance.getActiveWorksheet();
			if (window instanceof WmiWorksheetFrameWindow) {
				currentFileName = ((WmiWorksheetFrameWindow)window).getActiveView().getViewName();
			}
			break;
		default:
			break;
		}
	}
	
    /**
     * To be implemented in order to allow the search field to be cleared after a save
     */
    public interface ClearSearchFieldCallback
    {
        /**
         * To be used as a callback to remove any existing text in the search field
         */
        void clearSearchField();
    }

    /**
     * A callback to be used in order to prepare content before the uploading process
     */
    public interface UploadPreparer
    {
        /**
         * Include any operations required before uploading the file
         *
         * @param doc the doc to prepare
         * @return the data to be uploaded
         */
        String prepareUpload(WmiWorksheetModel doc);
    }
}
