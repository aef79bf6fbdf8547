package com.tallezo.pen.application;

import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.controller.file.PenFileSave;
import com.tallezo.pen.controller.insert.PenInsertCanvas;
import com.tallezo.pen.io.xml.PenXMLExportFormatter;
import com.tallezo.pen.io.xml.PenXMLImportParser;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenExpressionInputCanvasModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * creates instances of document windows and maintains a relationship between the windows and 
 * the files they are associated with.
 *
 */
public class PenDocumentManager {

	/**
	 * Classpath resource read by loadStyleTemplates for every initialized new document.
	 */
	public static final String STYLE_TEMPLATE = "com/tallezo/pen/io/resources/StrokeStylesTemplate.mw";
	
	private static PenDocumentManager instance = null;
	
	/**
	 * Never reset, so the number of a closed untitled document is not reused.
	 */
	private int nextDocumentIndex = 0;
	/**
	 * Its size is the open document count, so each window must hold exactly one entry. Two windows
	 * with equal info share one key, and the later put replaces the earlier.
	 */
	private HashMap<Object,PenFrameWindow> infoToWindowMap = new HashMap<Object,PenFrameWindow>();
	private List<PenDocumentEventListener> listeners = new ArrayList<PenDocumentEventListener>();
	/**
	 * Ordered with the most recently activated window first. Only windows made visible at creation
	 * are added.
	 */
	private List<PenFrameWindow> windowList = new LinkedList<PenFrameWindow>();

	/**
	 * Create a new document window. This method is a convenience method for applications
	 * that wish to start a new, empty window from the default Pen start document.
	 * 
	 * @param visible - whether the document window should become visible
	 * @param initialize - whether the document is to be initialized with all required Pen objects or not
	 * @return the newly created document window
	 */
	public PenFrameWindow createDocumentWindow(boolean visible, boolean initialize ) {
		return createDocumentWindow(visible, initialize,null);
	}
	
	/***
	 * Create a new document window.
	 * 
	 * @param visible - whether the document window should become visible
	 * @param initialize - whether the document is to be initialized with all required Pen objects or not
	 * @param documentInfo - description of the document with which this window is to be associated. If null, an Untitled name is assigned to the document
	 * @return the newly created document window
	 */
	public PenFrameWindow createDocumentWindow(boolean visible, boolean initialize, PenDocumentInfo documentInfo) {
		PenDocumentModel documentModel = new PenDocumentModel();
		if(initialize)
		{
			try
			{
				// The unlock in finally runs even if parsing fails. A failure is only logged, so
				// the window still opens.
				WmiModelLock.writeLock(documentModel, true);
				// style templates should always be embedded with the standard 
				// template.
				loadStyleTemplates(new PenXMLImportParser(), documentModel);
			}
			catch (Exception e)
			{
				WmiErrorLog.log(e);
			}
			finally
			{
				WmiModelLock.writeUnlock(documentModel);
			}
		}		
		
		PenViewFactory factory = new PenViewFactory(documentModel);

		PenDocumentView documentView = new PenDocumentView(documentModel, factory);
		PenDocumentView.setActiveDocumentView(documentView);
		
		PenFrameWindow fwin = createFrameWindow(documentView, initialize);
		// Set again after the frame is built, so this view ends up active even if building the
		// frame switched it.
		PenDocumentView.setActiveDocumentView(documentView);
		
		// create the requested kernel for this window
		createKernelConnection(fwin);
		
		// This runs after createKernelConnection because the title set next reads the kernel ID.
		if (documentInfo==null) {
			documentInfo = new PenDocumentInfo(this.getUntitledWindowName());
		}
		setDocumentWindowTitleNoDispatch(fwin, documentInfo);
		if( visible )
		{
			// New visible windows go to the front, matching the order kept by
			// notifyWindowActivated.
			windowList.add(0, fwin);
			fwin.setVisible(true);
			// Layout and focus are deferred to the event queue so they run after the window is
			// shown.
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					WmiMathDocumentView docView = fwin.getDocumentView();
					docView.invalidate(1);
					docView.layoutView();
					fwin.requestFocus();
				}
			});
		}

		// notify any document listeners that a window has been created
		// and associated with the new document
		dispatchCreationEvent(fwin);
		
		return fwin;
		
	}
	
	/**
	 * Change the title of a document window
	 * 
	 * @param fwin - the window to rename
	 * @param documentInfo - the any new information about the document (for example, the new name)
	 */
	public void setDocumentWindowTitle(PenFrameWindow fwin, PenDocumentInfo documentInfo) {
		setDocumentWindowTitleNoDispatch(fwin, documentInfo);
		
		// notify any document listeners that a window has been renamed
		dispatchRenameEvent(fwin);
	}
	
	/**
	 * Change the title of a document window
	 * 
	 * @param docView - the view for which the window is to be renamed
	 * @param documentInfo - the any new information about the document (for example, the new name)
	 */
	public void setDocumentWindowTitle(PenDocumentView docView, PenDocumentInfo documentInfo) {
		setDocumentWindowTitle(getFrameWindow(docView), documentInfo);
	}

	/**
	 * Close and release a document window
	 * 
	 * @param fwin - the document window to close
	 * @return true if the document window was successfully closed and released; false, otherwise.
	 */
	public boolean closeDocumentWindow(PenFrameWindow fwin) {
		
		// Becomes true only when the user chose Save; the window then closes only if saving
		// succeeds.
		boolean activationHook = false;
		// check if document has changed since saving
		// if it has changed then query user with dialog
		PenDocumentModel dm = fwin.getDocumentModel();
		boolean proceed = false;
		if (dm.documentHasChangedSinceSave()) {
			try{
				// show a save confirm dialog if there was changes in the document.
				int answer = JOptionPane.showOptionDialog(fwin, "Save changes?", 
						"Save Changes", JOptionPane.YES_NO_CANCEL_OPTION, 
						JOptionPane.WARNING_MESSAGE, null,
						new String[]{"Save", "Don't Save", "Cancel"}, "Save");

				// Closing the dialog returns CLOSED_OPTION. That matches no case and leaves
				// proceed false, so the window stays open.
				switch (answer) { 
				case JOptionPane.YES_OPTION:
					proceed = false;
					activationHook = true;	// the document must be saved before closing
					break;
				case JOptionPane.NO_OPTION:
					proceed = true;
					activationHook = false;
					break; 
				case JOptionPane.CANCEL_OPTION: 
					proceed = false;
					activationHook = false;
				    break;
				}
			} catch(Exception e){
				WmiErrorLog.log(e);
				proceed = false;
			}
		}
		else{
			proceed = true;
		}

		if (activationHook) {
			// save document
			try {
				// A failed or refused save leaves proceed false and the window open.
				WmiModelLock.readLock(dm, true);
				if (PenFileSave.saveDocument(fwin.getDocumentView())) {
					proceed = true;
				}

			} catch (WmiNoReadAccessException e1) {
				WmiErrorLog.log(e1);
			}
			finally{
				WmiModelLock.readUnlock(dm);
			}
		}

		if (proceed) {
			PenDocumentInfo docInfo = fwin.getDocumentInfo();
			// The entry is removed before listeners are told, so getDocumentCount already excludes
			// this window during dispatchReleaseEvent.
			infoToWindowMap.remove(docInfo);

			// remove this window from the window list
			windowList.remove(fwin);
			
			// notify any document listeners that a window has been released
			dispatchReleaseEvent(fwin);
	
			// Outside macOS the application exits once no document remains. On macOS the last
			// window is only hidden.
			if (getDocumentCount() == 0 && !RuntimePlatform.isMac()) {
				SwingUtilities.invokeLater(new Runnable() {
					
					public void run() {
						System.exit(0);
					}
				});	
			}
			else {
				fwin.setVisible(false);
			}
		}		
		return proceed;
	}
	
	/**
	 * Close and release a document window
	 * 
	 * @param docView - the document view for which the window is to be released
	 * @return true if the document window was successfully closed and released; false, otherwise.
	 */
	public boolean closeDocumentWindow(PenDocumentView docView) {
		return closeDocumentWindow(getFrameWindow(docView));
	}
	
	/**
	 * close all open document windows
	 * @see PenDocumentManager#closeDocumentWindow(PenFrameWindow)
	 * @return true if all the document windows are successfully closed; false, otherwise.
	 */
	public boolean closeAllDocumentWindows() {
		
		boolean success = true;
		try {
			while(!windowList.isEmpty()) {
				// Always closes the front window; a successful close removes it from windowList,
				// so the loop advances. A cancelled close stops the loop and leaves later windows
				// open.
				success = closeDocumentWindow(windowList.get(0));
				if (!success) {
					return false;
				}
			}
		} catch (Exception e) {
			// Any exception also reports failure; windows already closed stay closed.
			return false;
		}

		return success; 
	}
	
	/**
	 * Indicates that a window has been activated by the user or by some other
	 * mechanism.
	 * 
	 * @param fwin
	 *            the window to set as active
	 */
	public void notifyWindowActivated( PenFrameWindow fwin ) {
		// Only windows already in the list move to the front; unknown windows are ignored.
		if( windowList.remove(fwin) ) {
			windowList.add(0, fwin);
		}
	}
	
	/**
	 * gets a count of all open document windows
	 * @return number of currently open document windows
	 */
	public int getDocumentCount() {
		// Counts map entries, so windows created without being shown count too.
		return infoToWindowMap.size();
	}
	
	/**
	 * returns the frame window associated with the given information, if any 
	 * @param info the description of the document for which a window is to be retrieved
	 * @return the frame window associated with the given information. If no window is associated
	 * with the given information, null is returned.
	 */
	public PenFrameWindow getWindow(PenDocumentInfo info) {
		return infoToWindowMap.get(info);
	}
	
	/**
	 * @return always false for this document manager.
	 */
    public boolean isTrainingApp(){
    	return false;
    }
	
	/**
	 * add a listener to the events thrown by this document manager
	 * 
	 * @param listener - listener to add. If already current registered as a listener, it is added again.
	 */
	public void addDocumentListener( PenDocumentEventListener listener ) {
		listeners.add(listener);
	}
	
	/**
	 * remove the given listener from the list of document listeners. If 
	 * the listener is not registered with this document 
	 * manager, the call is ignored.
	 * 
	 * @param listener - document listener to remove
	 */
	public void removeDocumentListener( PenDocumentEventListener listener ) {
		listeners.remove(listener);
	}
	
	/**
	 * gets an iterator of all the frame windows associated with this document
	 * manager.
	 */
	public Iterator getWindowIterator() {
		// Iterates most recently activated first, covering only windows shown at creation.
		return windowList.iterator();
	}
	
	protected PenFrameWindow createFrameWindow(PenDocumentView documentView, boolean initialize){
		PenFrameWindow win = new PenFrameWindow(documentView);
		PenDocumentModel docModel = (PenDocumentModel)documentView.getModel();

		if (initialize) {
			try {
				WmiModelLock.writeLock(docModel, true);
				PenExpressionInputCanvasModel inputCanvasModel = new PenExpressionInputCanvasModel(docModel);
				PenInsertCanvas.insertCanvas(docModel, inputCanvasModel, documentView);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
			finally{
				WmiModelLock.writeUnlock(docModel);
			}
			// Marks the freshly built document as saved, so the inserted canvas is not counted as
			// a user change.
			docModel.documentSaved();
			docModel.documentAutosaved();
		}

		return win;
		
	}
	
	private void setDocumentWindowTitleNoDispatch(PenFrameWindow fwin, PenDocumentInfo documentInfo) {
		String portion = documentInfo.getWindowTitle();
		// The kernel ID is shown one-based: ID 0 with title Untitled gives "Untitled [Server 1] -
		// Maple Pen".
		int id = fwin.getDocumentModel().getKernelID()+1;
		fwin.setTitle(portion + " [Server " + id + "] - Maple Pen");
		
		// associate the information with this window
		PenDocumentInfo oldInfo = fwin.getDocumentInfo();
		// Dropping the old key before the new put keeps a renamed window at one entry, so the
		// count stays right.
		if (oldInfo != null) {
			infoToWindowMap.remove(oldInfo);
		}
		
		fwin.setDocumentInfo(documentInfo);
		infoToWindowMap.put(documentInfo, fwin);
	}

	/**
	 * Creates and starts the kernel for a given document window.  The method runs in a seaparte daemon thread
	 * allowing the application to start immediately.  Operations to be executed on the kernel must wait for the
	 * kernel to start.
	 * 
	 * @param fwin The window to create a kernel for
	 */
	private void createKernelConnection(final PenFrameWindow fwin) {
		// create the kernel proxy for this window
		int id = KernelProxy.getInstance().getNextConnectionID(true);
		// The ID is set synchronously before the thread starts, so the title can read it at once.
		fwin.getDocumentModel().setKernelID(id);
		
		// create the kernel for this thread on a background thread.  We doon't join this thread since
		// we want the user to be able to use the application regardless as to whether or not the kernel
		// has started yet.
		Runnable runnable = new Runnable(){
			public void run(){
				try {
					// A failed kernel start is only printed; the window stays usable without a
					// kernel.
					KernelProxy.getInstance().createKernelIfNeeded(fwin.getDocumentModel());
				} catch (KernelCommunicationError e) {
					e.printStackTrace();
				}
			}
		};
		// App shouldn't exit when only the kernel starter threads are running
		Thread kernelStarter = new Thread(runnable);
		kernelStarter.setName("kernel starter for " + fwin.getTitle());
		kernelStarter.setDaemon(true);
		kernelStarter.start();
	}

	/**
	 * The first call gives "Untitled", the second "Untitled 2", the third "Untitled 3".
	 */
	private String getUntitledWindowName() {
		String name = "Untitled";
		nextDocumentIndex++;
		if (nextDocumentIndex > 1) {
			name = name + " " + nextDocumentIndex;
		}
		return name;
	}
	
	private void dispatchCreationEvent(PenFrameWindow fwin) {
		PenDocumentEvent evt = new PenDocumentEvent(fwin);
		// An indexed loop instead of an iterator, so a listener can add or remove listeners during
		// dispatch without ConcurrentModificationException.
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).documentCreated(evt);
		}
	}
	
	private void dispatchReleaseEvent(PenFrameWindow fwin) {
		PenDocumentEvent evt = new PenDocumentEvent(fwin);
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).documentReleased(evt);
		}
	}
	
	private void dispatchRenameEvent(PenFrameWindow fwin) {
		PenDocumentEvent evt = new PenDocumentEvent(fwin);
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).documentRenamed(evt);
		}		
	}
	
	/**
	 * gets the global instance of the document manager
	 */
	public static PenDocumentManager getInstance() {
		if (instance == null) {
			instance  = new PenDocumentManager();
		}
		return instance;
	}

	/**
	 * sets the instance of the document manager. A document manager instance
	 * will already have been instantiated as a result of a call to 
	 * {@link PenDocumentManager#getInstance()}, so only use this in cases
	 * where you wish to replace the current instance instead of using it. 
	 * This method should primarily be used during initialization.
	 * @param instance the document manager to set to be the active document
	 * manager.
	 */
	public static void setActiveDocumentManager(PenDocumentManager instance){
		// Replaces what getInstance returns; windows and listeners of the old instance are not
		// carried over.
		PenDocumentManager.instance = instance;
	}
	
	public static PenFrameWindow getFrameWindow(PenDocumentView view) {
		// Returns null when the view is not inside a PenFrameWindow.
		return (PenFrameWindow)SwingUtilities.getAncestorOfClass(PenFrameWindow.class, view);
	}
	
	public static PenDocumentInfo getDocumentInfo(PenDocumentView _documentView) {
		PenFrameWindow frameWindow = getFrameWindow(_documentView);
		PenDocumentInfo _retInfo = null;
		if (frameWindow!=null) {
			_retInfo = frameWindow.getDocumentInfo();
		}
		return _retInfo;
	}
	
	/**
	 * Loads the stroke styles from the StrokeStyleTemplate. Used when
	 * creating a new document from a blank canvas
	 * 
	 * @param parser
	 * @param docModel
	 * @throws WmiParseException
	 * @throws WmiModelIndexOutOfBoundsException
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public static void loadStyleTemplates(WmiImportParser parser, WmiMathDocumentModel docModel) throws WmiParseException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException{
		boolean success = false;

		// import the template document
		InputStream stream = ResourceLoader.getResourceAsStream(STYLE_TEMPLATE);
		// A missing resource or failed parse is only reported on standard output; the caller gets
		// no exception.
		if( stream != null )
		{
			success = parser.parse(new InputStreamReader(stream), docModel,0);	
		}
		if (!success) {
			System.out.println("Could not load standard styles template.");
		}
	}	


	/**
	 * Prevent instantiation by clients of this class.
	 */
	protected PenDocumentManager(){
		// Every manager construction installs the Pen XML parser and formatter as the deep-copy
		// handlers.
		WmiModelUtil.setDeepCopyIOHandlers(new PenXMLImportParser(), new PenXMLExportFormatter());
	}
}
