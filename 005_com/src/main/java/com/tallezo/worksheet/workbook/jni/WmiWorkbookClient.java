/*
 * Keeps one client per registry name in a static map; each client is set up by the native _init
 * and owns three executors: a four-thread pool, a single-thread work pool and a scheduled
 * attachment monitor. Commands are serialized as protocol buffers, passed to the native
 * executeCommand and parsed back, with any failure turned into an unsuccessful result instead of
 * an exception. Listeners are registered per node id in a shared map guarded by its own lock, and
 * change notifications reach them on the Swing event thread. Clients come only from the static
 * factories, and close removes a client from the registry before shutting down its executors and
 * its database connection.
 */
package com.tallezo.worksheet.workbook.jni;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.view.palettes.WmiExplorerPalette;
import com.tallezo.worksheet.workbook.commands.WmiCheckOpenedAttachments;
import com.tallezo.worksheet.workbook.commands.WmiCloseDatabaseConnection;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromMW;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelById;
import com.tallezo.worksheet.workbook.commands.WmiMarkAllAsClean;
import com.tallezo.worksheet.workbook.commands.WmiOpenSQLiteWorkbook;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel.Mode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.jni.listeners.WmiWorkbookListener;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommandResult;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

public class WmiWorkbookClient {
	
	static {
		// Runs once when the class is initialized, so the native methods are bound before any
		// instance exists; if the library cannot be found, class initialization fails.
		System.loadLibrary("workbookjni");
	}

	private long wbClient = 0;
	private ExecutorService uiReadPool;
	/**
	 * A single thread, so runnables passed to executeCommand(Runnable) run one at a time in
	 * submission order.
	 */
	private ExecutorService workPool;
	/**
	 * Runs the opened-attachments check once createNewInstance schedules it.
	 */
	private ScheduledExecutorService attachmentMonitor;
	private final String name;
	
	// which explorer mode; defaults to browser mode.
	private Mode explorerPaletteMode;

	/**
	 * Listener lists keyed by node id, with explorerKey used for explorer-wide listeners; every
	 * read and write synchronizes on the map itself.
	 */
	private final Map<Long, List<WmiWorkbookListener>> listeners = new HashMap<Long, List<WmiWorkbookListener>>();
	
	/**
	 * Creates the id's list even when listener is null, so the id becomes known to
	 * firePropertyChanged; adding the same listener twice leaves a single entry.
	 */
	public void addListener(long id, WmiWorkbookListener listener){
		synchronized(listeners){
			if (!listeners.containsKey(id)){
				listeners.put(id, new ArrayList<WmiWorkbookListener>());
			}
			if(listener != null && !listeners.get(id).contains(listener)){
				listeners.get(id).add(listener);
			}
		}
	}
	
	/**
	 * The id's list stays in the map even when it becomes empty, so no key is ever removed here.
	 */
	public void removeListener(long id, WmiWorkbookListener listener){
		synchronized(listeners){
			if (listeners.containsKey(id)){
				if (listener != null && listeners.get(id).contains(listener)){
				    listeners.get(id).remove(listener);
				}
			}
		}
	}
	
	/**
	 * Notifies the listeners registered for the node that its properties
	 * have changed, passing them the node's current properties.
	 * @param node
	 */
	private void firePropertyChanged( final WmiExplorerNode node) {

		// Hops to the event thread, asks the node for its properties, then posts again, so
		// listeners always receive the properties on the Swing thread.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				synchronized(listeners) {
					if(listeners.containsKey(node.getId())) {
						node.getProperties(new WmiWorkbookCallback<List<WmiProperty<?>>> () {

							public void onResult(final List<WmiProperty<?>> properties) {
								SwingUtilities.invokeLater(new Runnable() {

									public void run() {
										synchronized(listeners) {
											// Iterates over a copy so a listener that adds or
											// removes listeners during propertiesChanged does not
											// disturb the loop; the list exists because the id was
											// present earlier and no method here removes keys.
											for(WmiWorkbookListener l: new ArrayList<WmiWorkbookListener>(listeners.get(Long.valueOf(node.getId())))) {
												l.propertiesChanged(properties);
											}
										}

									}});
							}

						});
					}
				}
			}
		});
	}
	
	/**
	 * Resolves the node from its id asynchronously under this client's name, then notifies that
	 * node's listeners with its current properties.
	 */
	public void firePropertyChanged(long nodeId){
		new WmiGetWorkbookModelById(this.name, Long.valueOf(nodeId), new WmiWorkbookCallback<WmiExplorerNode>() {
			@Override
			public void onResult(WmiExplorerNode node) {
				firePropertyChanged(node);				
			}
		}).invokeAsync();
	}
	
	/**
	 * Key -1 under which explorer-wide listeners are registered with addListener.
	 */
	public static final Long explorerKey = new Long(-1);
	public static final Long updateKey = new Long(-2);
	/**
	 * Each explorer listener receives a callback whose onResult does nothing, so no result flows
	 * back here.
	 */
	private void fireExplorerChanged(){
	    SwingUtilities.invokeLater(new Runnable(){
	        public void run(){
	            synchronized(listeners){
	                if (listeners.containsKey(explorerKey)){
	                    for (WmiWorkbookListener l : new ArrayList<WmiWorkbookListener>(listeners.get(explorerKey))){
	                        l.explorerChanged(new WmiExplorerChangedCallback<Long>(){
								public void onResult(Long arg) {
								}
	                        });
	                    }
	                }
	            }
	        }
	    });
	}
	
	private void fireExplorerChanged(WmiExplorerNode node) {
		fireExplorerChanged(node.getId());
	}

	/**
	 * Same as the two-argument form, using a callback that ignores its result.
	 */
	public void fireExplorerChanged(long id) {
		fireExplorerChanged(id, new WmiExplorerChangedCallback<Long>() {

			public void onResult(Long arg0) {
				
			}

		});
	}

	public void fireExplorerChanged(final long id,
			final WmiExplorerChangedCallback<Long> explorerChangedCallback) {

		// On the event thread the callback goes to the tree; when no tree exists it is completed
		// at once with null, so a caller waiting on it still gets an answer.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				WmiExplorerTree tree = WmiWorkbookExplorerCommand.getTree();
				if (tree != null) {
					tree.explorerChanged(id, explorerChangedCallback);

					WmiExplorerPalette explorerPalette = WmiWorkbookExplorerCommand
							.getExplorerPalette();
					// The palette is refreshed only when a tree exists.
					if (explorerPalette != null) {
						explorerPalette.explorerChanged();
					}
				} else {
					explorerChangedCallback.onResult(null);
				}
			}

		});
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Private so clients come only from the static factories; the client is not registered here,
	 * each factory puts it in instances itself.
	 */
	private WmiWorkbookClient(String name){
		this.name = name;
		_init();
		uiReadPool = Executors.newFixedThreadPool(4);
		workPool = Executors.newSingleThreadExecutor();
		attachmentMonitor = Executors.newScheduledThreadPool(1);
	}
	
	//
	// Registers an existing workbook to the 
	// client. Client unique names are automatically
	// generated. If the workbook is already registered,
	// this throws an already exists exception.
	//
	private final static Map<String, WmiWorkbookClient> instances = new HashMap<String, WmiWorkbookClient>();
	/**
	 * Throws if any registered client already uses this file. Otherwise the name starts as the
	 * canonical path and gets a counter until unused: with "w.db" and "w.db0" taken, the loop
	 * tries "w.db0" and then settles on "w.db1".
	 */
	public static synchronized WmiWorkbookClient newInstanceFromExistingWorkbook(File dbFile) throws WmiInstanceAlreadyExistsException{
		try {
			getInstanceFromExistingWorkbook(dbFile);
		} catch (InstanceNotFoundException infe) {
			String canonicalPath;
			try {
				canonicalPath = dbFile.getCanonicalPath();
			} catch (IOException e) {
				// Falls back to the absolute path when the canonical one cannot be resolved, as
				// the other path lookups in this class do.
				canonicalPath = dbFile.getAbsolutePath();
			}

			/*
			 * The canonical path may already be used as an instance name,
			 * so we make sure the new name is unique.
			 */
			String name = canonicalPath;
			int postFix = 0;
			while(instances.keySet().contains(name)) {
				name = canonicalPath + (postFix++);
			}
			// The database is opened from the canonical path even when the name got a suffix.
			return createNewInstance(canonicalPath, name);
		}

		throw new WmiInstanceAlreadyExistsException();
	}
	
	/**
	 * Opens with an empty file path; only the name is checked for uniqueness.
	 */
	public static synchronized WmiWorkbookClient newInstance(String jniName) throws WmiInstanceAlreadyExistsException{
		return newInstance("", jniName);
	}
	
	/**
	 * Reports through the callback: an existing client for the file's canonical path is returned
	 * at once; otherwise a new client is opened, registered, filled with a model built from the
	 * file and marked clean before it is handed over.
	 */
	public static synchronized void newInstanceFromMW(final File file, final WmiWorkbookCallback<WmiWorkbookClient> callback){
		
		String temp;
		try {
			temp = file.getCanonicalPath();
		} catch (IOException e) {
			temp = file.getAbsolutePath();
		}
		final String finalName = temp;

        try {
        	callback.onResult(getInstance(finalName));
        	return;
        } catch (InstanceNotFoundException infe) {
        	final WmiWorkbookClient instance = new WmiWorkbookClient(finalName);

        	String tempPath = "";
			new WmiOpenSQLiteWorkbook(instance, tempPath, new WmiWorkbookCallback<Void>(){

				public void onResult(Void v) {
					// This runs after the static synchronized method has returned, so the registry
					// is checked again under the class lock; another open of the same file may
					// have registered first.
					WmiWorkbookClient existing;
					synchronized (WmiWorkbookClient.class) {
						existing = instances.get(finalName);
						if (existing == null) {
							instances.put(finalName, instance);
						}
					}
					if (existing != null) {
						// Another open of the same file registered first; this client is released.
						instance.uiReadPool.shutdown();
						instance.workPool.shutdown();
						instance.attachmentMonitor.shutdown();
						new WmiCloseDatabaseConnection(instance).execute();
						callback.onResult(existing);
						return;
					}
					
                	String fullName = file.getName();
                	// Drops the last three characters as the extension, e.g. "notes.mw" (length 8)
                	// becomes substring(0, 5), "notes".
                	String name = fullName.substring(0, fullName.length() - 3);
					new WmiCreateWorkbookModelFromMW(instance.getName(), finalName, name, null, Long.valueOf(-1L), new WmiWorkbookCallback<WmiExplorerNode>(){

						public void onResult(WmiExplorerNode ret) {
							// Marks everything clean once the model is built, before the caller
							// receives the client.
							new WmiMarkAllAsClean(finalName).execute();
							callback.onResult(instance);							
						}
					}).invokeAsync();
				}
			}).invokeAsync();
        }
	}
	
	//
	// Creates a workbook client backed by the given file, unless
	// an instance with the given name already exists.
	//
	private static synchronized WmiWorkbookClient newInstance(final String file, String jniName) throws WmiInstanceAlreadyExistsException{
		// Only the name is checked; another name over the same file is accepted here.
		if(instances.get(jniName) == null){
			return createNewInstance(file, jniName);
		}
		throw new WmiInstanceAlreadyExistsException();
	}
	
	/**
	 * Callers already hold the class lock, so registering and scheduling cannot interleave with
	 * another factory call.
	 */
	private static synchronized WmiWorkbookClient createNewInstance(final String file, String jniName) {

		WmiWorkbookClient instance = new WmiWorkbookClient(jniName);

		new WmiOpenSQLiteWorkbook(instance, file).execute();
		instances.put(jniName, instance);
		
		// One command object is built here and reused for every scheduled run.
		final WmiCheckOpenedAttachments checkAttachmentsCmd = new WmiCheckOpenedAttachments(jniName);
		// Fixed delay: the first check runs after one second and each later check starts one
		// second after the previous one finishes, so checks never overlap.
		instance.attachmentMonitor.scheduleWithFixedDelay(new Runnable(){
			public void run(){
				checkAttachmentsCmd.execute();
			}
		}, 1, 1, TimeUnit.SECONDS);

		return instance;
	}
	
	/**
	 * Thrown by the factories when a name or database is already registered.
	 */
	public static class WmiInstanceAlreadyExistsException extends Exception {

		private static final long serialVersionUID = -3838509359858407845L;
		
	}
	
	/**
	 * Looks up by exact registry name and throws instead of returning null.
	 */
	public static synchronized WmiWorkbookClient getInstance(String name) throws InstanceNotFoundException{
		WmiWorkbookClient client = instances.get(name);
		if (client == null) {
			throw new InstanceNotFoundException();
		} else {
			return client;
		}
	}

	/**
	 * Asks native code which database file the client uses and compares by exact string equality,
	 * so a differently spelled path does not match; a null client gives false.
	 */
	private static boolean instanceIsBackedByDatabase(WmiWorkbookClient instance, String dbFilePath) {
		if (instance != null) {
			String instanceFile = new WmiGetWorkbookDatabase(instance.getName()).execute();
			if (dbFilePath.equals(instanceFile)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Tries the client registered under the canonical path first, then scans every client; when
	 * several use the file, the last one in the map's unspecified iteration order wins.
	 */
	public static synchronized WmiWorkbookClient getInstanceFromExistingWorkbook(File dbFile) throws InstanceNotFoundException{
		String canonicalPath;
		try {
			canonicalPath = dbFile.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = dbFile.getAbsolutePath();
		}
		
		WmiWorkbookClient instance = instances.get(canonicalPath);
		if (!instanceIsBackedByDatabase(instance, canonicalPath)) {
			
			/*
			 * The instance registered under this path is not backed by the
			 * database, so search all instances for one that is.
			 */
			instance = null;
			for (WmiWorkbookClient instanceToTest : instances.values()) {
				if (instance != instanceToTest) {
					if (instanceIsBackedByDatabase(instanceToTest, canonicalPath)) {
						instance = instanceToTest;
					}
				}
			}
		}

		if(instance == null){
			throw new InstanceNotFoundException();
		}else{
			return instance;
		}
	}
	
	/**
	 * returns the explorer palette mode of this workbook client.
	 * 
	 * @return  the mode, or Mode.BROWSER if none was set
	 */
	public Mode getExplorerPaletteMode(){
		if(explorerPaletteMode != null){
			return explorerPaletteMode;
		}
		return Mode.BROWSER;
	}
	
	/** 
	 * sets the explorer palette mode and notifies the explorer listeners.
	 * 
	 * @param explorerPaletteMode the new mode
	 */
	public void setExplorerPaletteMode(Mode explorerPaletteMode){
		this.explorerPaletteMode = explorerPaletteMode;
		// Only listeners under explorerKey are notified, later on the event thread.
		fireExplorerChanged();
	}
	
	/**
	 * Called once from the constructor, before the executors are created.
	 */
	private synchronized native void _init();
	
	/**
	 * Native lookups behind getWorkbookFileForURI and getRelativeURI.
	 */
	private static native String _getWorkbookFile(String uri);
	private static native String _getNodePath(String uri);
	
	/**
	 * Does nothing when no client is registered under this name; otherwise the registered client
	 * is removed first, so lookups stop returning it, and then shut down.
	 */
	public synchronized void close() {
		WmiWorkbookClient instance = instances.get(this.name);
		if (instance != null) {
			instances.remove(this.name);
			instance.closeInternal();
		}
	}
	
	/**
	 * Stops new work first, then waits up to 120 seconds per executor in turn before forcing it
	 * down, and closes the database connection last.
	 */
	private synchronized void closeInternal() {
		uiReadPool.shutdown();
		workPool.shutdown();
		attachmentMonitor.shutdown();
		// Created before the waits so the interrupt path can also run it.
		WmiCloseDatabaseConnection closeCmd = new WmiCloseDatabaseConnection(this);
		try {
			uiReadPool.awaitTermination(120, TimeUnit.SECONDS);
			uiReadPool.shutdownNow();
			workPool.awaitTermination(120, TimeUnit.SECONDS);
			workPool.shutdownNow();
			attachmentMonitor.awaitTermination(120, TimeUnit.SECONDS);
			attachmentMonitor.shutdownNow();
			closeCmd.execute();
		} catch (InterruptedException ie) {
			// force shutdown
			workPool.shutdownNow();
			closeCmd.execute();
			Thread.currentThread().interrupt();
		}

	}

	/**
	 * Provided with a URI for a node, returns the workbook file which backs it,
	 * or null if that file does not exist.
	 * @param uri
	 * @return the workbook file, or null
	 */
	public static File getWorkbookFileForURI(String uri) {
		try {
			// The URI is URL-decoded as UTF-8 before the native lookup, e.g. "%20" becomes a
			// space; every Java platform supports UTF-8.
			File wbFile = new File(_getWorkbookFile(URLDecoder.decode(uri, "UTF-8")));
			if(!wbFile.exists()) {
				return null;
			} else {
				return wbFile;
			}
		} catch(UnsupportedEncodingException e) {
			WmiConsoleLog.error("getWorkbookFileForURI: " + e.getMessage());
		}
		return null;
	}
	
	public static String getRelativeURI(String uri) {
		// Passes the URI to native code without the decoding getWorkbookFileForURI applies.
		return _getNodePath(uri);
	}

	/**
	 * Delivers the result on the Swing event thread whatever the calling thread; this returns
	 * before the callback runs.
	 */
	public static <T> void returnOnEventThread(final WmiWorkbookCallback<T> callback, final T t) {
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				callback.onResult(t);
			}
		});
	}
	
	/**
	 * Takes and returns serialized protocol buffer bytes.
	 */
	private native byte[] executeCommand(byte[] params);
	
	/**
	 * Never throws: a malformed reply or any exception from the native call becomes a result with
	 * success false and the exception message as its error.
	 */
	public WorkbookCommandResult executeCommand(WorkbookCommand cmd){
		byte[] result;
		WorkbookCommandResult res;
		try {
			if (false) {
				System.out.println("-----------------------------------------------------------");
				System.out.println(cmd.toString());
			}
			result = executeCommand(cmd.toByteArray());
			res = WorkbookCommandResult.parseFrom(result);
			if (false) {
				System.out.println(res.toString());
			}
		} catch (InvalidProtocolBufferException e) {
			WmiConsoleLog.error("executeCommand: " + e.getMessage());
			res = WorkbookCommandResult.newBuilder().setSuccess(false).setError(e.getMessage()).build();
		} catch (Exception e) {
			WmiConsoleLog.error("executeCommand: " + e.getMessage());
			res = WorkbookCommandResult.newBuilder().setSuccess(false).setError(e.getMessage()).build();
		}
		
		return res;
	}
	
	public void executeCommand(Runnable r){
		// After close the pool is shut down, so execute rejects new tasks with
		// RejectedExecutionException.
		workPool.execute(r);
	}
	
	public static class InstanceNotFoundException extends Exception{

		private static final long serialVersionUID = -3838509359858407845L;
		
	}

}
