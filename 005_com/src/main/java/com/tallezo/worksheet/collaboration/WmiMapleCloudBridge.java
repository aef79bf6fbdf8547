/*
 * Exposes worksheet operations to JavaScript in a JavaFX web page: each public method takes plain
 * strings, plus a JSObject callback where a reply is due, and answers by calling the callback's
 * onSuccess or onError members. Package queries and uninstalls send a PackageTools command to the
 * kernel of the default worksheet model from a new thread. They collect the returned Dag in a
 * kernel adapter and call back on the JavaFX thread through Platform.runLater once the EVALEND
 * stream arrives. Installs and document opens hand the work to WmiLongRunner runners shown behind
 * progress dialogs. Credential, logout, browser and clipboard calls forward to the credential
 * manager, the cloud wrappers, the Swing thread or the system clipboard.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudResources;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiLongRunner;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLoginFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLogoutFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiProgressIndicator;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.IllegalFormatException;
import java.util.Iterator;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextArea;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

import org.controlsfx.dialog.ProgressDialog;

/**
 * The class has no fields; each asynchronous call builds its own thread and adapter, so results of
 * concurrent calls from the page are never shared.
 */
public class WmiMapleCloudBridge {

	public void getInstalledPackages(JSObject callback) {
		// Evaluation starts from a new thread, so this method returns at once and the answer
		// reaches the page later through the callback.
		final Thread getInstalledPackagesAsync = new Thread(() -> {

			WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();

			// Only go further if we have a valid model
			if(model instanceof WmiWorksheetModel) {
				// The kernel ID picks which kernel evaluates the command, here the one behind the
				// default model.
				int mathID = model.getKernelID();

				// The kernel is asked for a JSON text of installed packages; that string is passed
				// to the page unchanged.
				String pkgCheckCmd = "PackageTools:-ListInstalledPackages(output=JSON);";
				try {
					KernelProxy.getInstance().internalEvaluate(mathID,
							new KernelAdapter() {
						
								private boolean error = false;
								// Starts as an empty JSON array, so if the kernel returns no
								// string the page still receives "[]" with onSuccess.
								private String jsonResult = "[]";
						
								public boolean processError(KernelEvent evt){
									// Setting the flag stops processComputationStateChange from
									// also sending onSuccess when the error event comes before
									// EVALEND.
									this.error = true;
									Platform.runLater(() -> {
										if (callback != null) {
											callback.call("onError", "error, could not get installed packages");
										}
									});
									return true;
								}
						
								public boolean processRealMath(KernelEvent evt) {
									if (evt != null){
										Dag mathResult = evt.getDag();
										// Ensure the result is in the form of: "json_string"
										if (mathResult != null &&
												(DagUtil.isExpSeq(mathResult) 
														|| DagUtil.isList(mathResult)) && mathResult.getLength() > 0){
											// Only the first child is read; later elements are
											// ignored, and a first child that is not a string
											// leaves jsonResult at its default.
											Dag jsonDag = mathResult.getChild(0);
											if (DagUtil.isString(jsonDag)) {
												this.jsonResult = jsonDag.getData();
											}
										}
									}
						
									return true;
								}
						
								public boolean processComputationStateChange(KernelEvent evt){
									String streamName = evt.getStreamName();
									// Other stream names are ignored, so the success callback
									// fires only at EVALEND and only when no error was seen.
									if(!this.error && "EVALEND".equals(streamName)) {
										// Done with the eval and no error happened, so call the callback
										Platform.runLater(() -> {
											if (callback != null) {
												callback.call("onSuccess", this.jsonResult);
											}
										});
									}
						
									return true;
								}
							}, 
							pkgCheckCmd);
				} catch(IllegalFormatException e) {
					// This path only logs; the page receives no callback for it.
					WmiConsoleLog.debug("Error checking package: " + pkgCheckCmd);
				}
			}

		}, "Get installed packages async");

		getInstalledPackagesAsync.start();
	}

	public void isPackageInstalled(String packageID, JSObject callback) {
		final Thread isPackageInstalledAsync = new Thread(() -> {

			WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();

			// Only go further if we have a valid model
			if(model instanceof WmiWorksheetModel) {
				int mathID = model.getKernelID();

				// Escape the id so it stays inside the Maple string literal
				String escapedID = packageID == null ? null : packageID.replace("\\", "\\\\").replace("\"", "\\\"");
				String pkgCheckCmd = "PackageTools:-IsPackageInstalled(\"" + escapedID + "\");";
				try {
					KernelProxy.getInstance().internalEvaluate(mathID,
							new KernelAdapter() {
						
								private boolean error = false;
								// Stays null unless the first element of the reply is a string;
								// null is reported as not installed.
								String version = null;
						
								public boolean processError(KernelEvent evt){
									this.error = true;
									Platform.runLater(() -> {
										callback.call("onError", packageID, "-1", "Not installed");
									});
									return true;
								}
						
								public boolean processRealMath(KernelEvent evt) {
									if (evt != null){
										Dag mathResult = evt.getDag();
										// Ensure the result is in the form of: "json_string"
										if (mathResult != null &&
												(DagUtil.isExpSeq(mathResult) 
														|| DagUtil.isList(mathResult)) && mathResult.getLength() > 0){
											Dag jsonDag = mathResult.getChild(0);
											if (DagUtil.isString(jsonDag)) {
												this.version = jsonDag.getData();
											}
										}
									}
						
									return true;
								}
						
								public boolean processComputationStateChange(KernelEvent evt){
									String streamName = evt.getStreamName();
									if(!this.error && "EVALEND".equals(streamName)) {
										// Done with the eval and no error happened, so call the callback
										Platform.runLater(() -> {
											if (callback != null) {
												// A missing string result counts as not installed
												// and goes to onError with "-1" in place of a
												// version.
												if (version == null) {
													callback.call("onError",packageID, "-1", "Not installed");
												}
												else {
													callback.call("onSuccess",packageID, version);
												}
											}
										});
									}
						
									return true;
								}
							}, 
							pkgCheckCmd);
				} catch(IllegalFormatException e) {
					WmiConsoleLog.debug("Error checking package: " + pkgCheckCmd);
				}
			}

		}, "Is package installed async");

		isPackageInstalledAsync.start();
	}

	/** @deprecated use {@link #installPackageWithName(String, String, String, JSObject)} */
	@Deprecated()
	public void installPackage(String packageID, String packageVersion, JSObject callback) {
		// An empty name is passed on, so the dialog title is filled with empty text.
		installPackageWithName(packageID, packageVersion, "", callback);
	}

	public void installPackageWithName(String packageID, String packageVersion, String packageName, JSObject callback) {
		// Both values are parsed before any thread starts, so non-numeric input throws
		// NumberFormatException to the caller and no dialog appears.
		final long id = Long.parseLong(packageID);
		final long version = Long.parseLong(packageVersion);
		final Thread installPackageAsync = new Thread(() -> {

			WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();

			// Only go further if we have a valid model
			if(model instanceof WmiWorksheetModel) {
				final int mathID = model.getKernelID();

				// The dialog and its controls are JavaFX nodes, so they are built on the JavaFX
				// thread; the installer itself runs later on a separate daemon thread.
				Platform.runLater(() -> {

					TextArea textArea = new TextArea();
					textArea.setEditable(false);
					textArea.setWrapText(true);

					Worker worker = new Worker() {

						protected Object call() throws Exception {
							// Monitor for this run only: after the install ends, the task thread
							// waits on it until the Finish button notifies, so call() does not
							// return before the user dismisses the dialog.
							final Object lock = new Object();
							WmiLongRunner.InstallerProgressCallback progressCallback = new WmiLongRunner.InstallerProgressCallback() {

								private void setMessage(final String message) {
									// Progress callbacks arrive on the task thread, so the text is
									// appended on the JavaFX thread, each message on a new line.
									Platform.runLater(() -> textArea.setText(textArea.getText() + "\n" + message));
								}

								@Override
								public void onStartDownload(String message) {
									// Progress is counted out of 99: 10/99 at download start,
									// 53/99 when the download ends and 99/99 when the install
									// ends.
									updateProgress(10, 99);
									setMessage(message);
									updateMessage(WmiCloudResources.DOWNLOAD_PACKAGE_MESSAGE_VALUE);
								}

								@Override
								public void onDownloadFinished(String message) {
									// jump up to 53
									updateProgress(53, 99);
									setMessage(message);
									updateMessage(WmiCloudResources.INSTALL_PACKAGE_MESSAGE_VALUE);
								}

								// Swaps Cancel for Finish on the JavaFX thread, then blocks the
								// calling task thread on lock until Finish is pressed.
								private void createFinishButton() {
									Platform.runLater(() -> {
										dlg.getDialogPane().getButtonTypes().add(ButtonType.FINISH);
										dlg.getDialogPane().getButtonTypes().remove(ButtonType.CANCEL);

										((Button)dlg.getDialogPane().lookupButton(ButtonType.FINISH)).setOnAction(new EventHandler<ActionEvent>() {

											public void handle(ActionEvent e) {
												synchronized(lock) {
													lock.notifyAll();
												}
											}
										});
									});

									synchronized(lock) {
										try {
											// An interrupt also ends the wait, just as the Finish
											// button does.
											lock.wait();
										} catch (InterruptedException ex) {
											// ignore						
										}
									}
								}

								@Override
								public void onInstallFinished(String message) {
									updateProgress(99, 99);
									setMessage(message);
									updateMessage(WmiCloudResources.DONE_INSTALL_PACKAGE_MESSAGE_VALUE);

									createFinishButton();

								}
								@Override
								public void onError(String message) {
									setMessage(message);
									updateMessage(WmiCloudResources.ERROR_INSTALLING_PACKAGE_MESSAGE_VALUE);
									// Errors also end at a Finish button, so the user can read the
									// details before the dialog goes away.
									createFinishButton();
								}

							};
							// The page callback is handed to the installer; this method makes no
							// callback calls of its own.
							WmiLongRunner.Installer installer = new WmiLongRunner.Installer(id, version, packageName, mathID, callback, progressCallback);
							// run() is called directly, so the installer executes on the task's
							// daemon thread.
							installer.run();
							return null;
						}
					};

					ProgressDialog pd = new ProgressDialog(worker);
					pd.setResizable(true);
					// dlg is set before the task thread starts, so createFinishButton can always
					// reach the dialog.
					worker.dlg = pd;

					TitledPane details = new TitledPane();
					details.setText(WmiCloudResources.INSTALL_PACKAGE_DETAILS_TITLE_VALUE);
					details.setContent(textArea);
					details.setMinHeight(250.0);
					details.setPadding(new Insets(20,0,0,0));

					// The content is cast to a VBox; the details pane is appended after the
					// existing content and takes any spare height.
					VBox box = (VBox)pd.getDialogPane().getContent();
					box.getChildren().add(details);
					box.setFillWidth(true);
					VBox.setVgrow(details, Priority.ALWAYS);

					WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
					// Install_Title is filled with the package name.
					String title = resources.getStringForKey("Install_Title", packageName);

					pd.setTitle(title);
					pd.setHeaderText(title);
					pd.getDialogPane().getButtonTypes().add(ButtonType.CANCEL);

					((Button)pd.getDialogPane().lookupButton(ButtonType.CANCEL)).setOnAction(new EventHandler<ActionEvent>() {

						public void handle(ActionEvent e) {
							// Cancel only marks the task cancelled through worker.cancel().
							worker.cancel();	
						}
					});

					Thread t = new Thread(worker);
					// A daemon thread does not keep the JVM running at exit if an install is still
					// waiting.
					t.setDaemon(true);
					t.start();

				});
			}
		}, "Install package async");

		installPackageAsync.start();
	}

	public void uninstallPackageWithName(String packageID, String packageName, JSObject callback) {
		// The id is parsed before the thread starts, so a bad id throws to the caller.
		final long id = Long.parseLong(packageID);
		final Thread uninstallPackageWithName = new Thread(() -> {

			WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();

			// Only go further if we have a valid model
			if(model instanceof WmiWorksheetModel) {
				int mathID = model.getKernelID();

				// The id goes in as a number, e.g. 42 gives PackageTools:-Uninstall(42);.
				String uninstallCmd = "PackageTools:-Uninstall(" + Long.toString(id) + ");";
				KernelProxy.getInstance().internalEvaluate(
						mathID, 
						new WmiWorksheetKernelAdapter(model, false) {
							boolean success = false;
							boolean done = false;

							@Override
							public boolean processRealMath(KernelEvent evt) {
								Dag mathResult = evt.getDag();
								// Ensure the result is in the form of: true
								if (DagUtil.isExpSeq(mathResult) && mathResult.getLength() > 0 && DagUtil.isTrue(mathResult.getChild(0))){
									success = true;
								}
								// The worksheet adapter still handles the result in its usual way.
								return super.processRealMath(evt);
							}

							@Override
							public boolean processComputationStateChange(KernelEvent evt)  {
								// done makes the report happen once, even if both EVALEND and
								// KERNELFAIL arrive.
								if((evt.getStreamName().equals("EVALEND") || (evt.getStreamName().equals("KERNELFAIL"))) && !done) {
									done = true;
									// The eval is over (or the kernel failed), so report the result once
									if (success) {
										// The message dialog appears only on success; a failure
										// reaches the page only through onError.
										WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
										dialog.setTitle("Uninstall_Title", packageName);
										dialog.setMessage("Uninstall_Success");
										dialog.show();
									}
									Platform.runLater(()->{
										if (!success) {
											callback.call("onError", packageID, "-1", "Not uninstalled");
										}
										else {
											// On success, "-1" is sent as the second argument.
											callback.call("onSuccess", packageID, "-1");
										}
									});
								}
								return true;
							}
						}, 
						uninstallCmd);
			}
		}, "Uninstall package");

		uninstallPackageWithName.start();
	}
	/**
	 * Checks every view of every open window against both the message id and the version; each
	 * match activates its window and view, so with several matches the last one visited ends up
	 * active. With no manager or a null argument, it returns false.
	 */
	private boolean isFileOpen(Long messageID, Long messageVersion){
		WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
		boolean foundIt = false;
		WmiWorksheetView worksheetView = null;
		if (manager != null){
			for (WmiWorksheetWindow window : manager.getOpenWindowList()) {
				Iterator iterator = window.getViewIterator();
				while(iterator.hasNext()){
					worksheetView = (WmiWorksheetView)iterator.next();
					if(worksheetView != null && messageID != null && messageID.equals(worksheetView.getMessageId()) && messageVersion != null && messageVersion.equals(worksheetView.getMessageVersion())){
						foundIt =  true;
						manager.activateWindow(window);
						window.setActiveView(worksheetView);
					}
				}
			}
		}
		return foundIt;

	}

	public void open(final String messageId, final String messageVersion, JSObject callback) {

		try {
			// A bad number is only logged, and the page gets no callback.
			openHelper(Long.parseLong(messageId), Long.parseLong(messageVersion), callback);
		} catch (NumberFormatException e) {
			WmiConsoleLog.error("Number format exception. Could not open id: " + messageId + ", version: " + messageVersion);
		}
	}

	private void openHelper(final long messageId, final long messageVersion, JSObject callback) {
		openWithURL(messageId, messageVersion, callback, WmiCloudHostGetter.getHost());
	}

	/**
	 * A null messageVersion never matches in isFileOpen, so the document is fetched.
	 */
	public void openWithURL(final long messageId, final Long messageVersion, JSObject callback, final String url) {
		final Thread openHelperAsync = new Thread(() -> {
			WmiWorksheetModel model = WmiWorksheet.getInstance().getDefaultModel();
			if(model instanceof WmiWorksheetModel) {

				// Check if the file is open in the current instance, if so just switch to that window
				// include the document version
				if(isFileOpen(messageId, messageVersion)) {
					// The page gets no callback when the document is already open; only the focus
					// changes.
					return;
				}

				// The opener's first flag is true when the default model is a player worksheet
				// model.
				boolean isPlayerServer = model instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel;		

				WmiLongRunner.Opener opener = new WmiLongRunner.Opener(isPlayerServer, messageId, messageVersion, callback, url);
				Thread initializer = new Thread(opener);

				// The indicator is built around the initializer thread and shown before that
				// thread starts; the opener receives it through setDialog.
				WmiProgressIndicator indicator = new WmiProgressIndicator(WmiWorksheet.getWindowFrame(), 
						initializer, WmiCloudResources.DOWNLOAD_MESSAGE_VALUE, WmiCloudResources.DOWNLOAD_TITLE_VALUE);
				opener.setDialog(indicator);
				indicator.setVisible(true);

				initializer.start();

			}
		}, "Open file async");
		openHelperAsync.start();
	}

	/*
	 * Store credentials and log in to the cloud
	 */
	public void storeCredentials(String user, String email, String pass, String url, boolean stayLogged) {
		final Thread getAsync = new Thread(() -> {
			// if no params are set then just logout
			if("".equals(user) && "".equals(email) && "".equals(pass) && "".equals(url)) {

				logout();
				return;
			}
			// A null pass throws here, before any login is tried.
			WmiCredentialManager.getInstance().setAccountInfo(user, email, pass.toCharArray(), url, stayLogged, false);


			// The lookups run on the Swing thread; a login happens only if a frame window has a
			// cloud palette, a collaboration and a wrapper.
			SwingUtilities.invokeLater(() -> {
				WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();

				if (window instanceof WmiWorksheetFrameWindow) {		
					WmiCloudPalette palette = ((WmiWorksheetFrameWindow)window).getCloudPalette();
					if (palette != null) {
						WmiWorksheetCollaboration collab = palette.getCollaboration();

						if(collab != null) {

							WmiMessagePanel panel = collab.getMessagePanel();
							WmiCloudWrapper mapleCloudwrapper = panel.getMapleCloudWrapper();
							if(mapleCloudwrapper != null) {
								//Login in the background
								new Thread(() ->{
									try {
										mapleCloudwrapper.login(email, pass, user, new WmiMessagePanelLoginFinishedCallback(panel).createCallback(mapleCloudwrapper.getUrl()),
												new WmiMessagePanelLogoutFinishedCallback(panel).createCallback(mapleCloudwrapper.getUrl()));
									}
									catch(Exception e) {
										e.printStackTrace();
									}
								}).start();
							}
						}
					}
				}
			});
		}, "Store credentials async");
		getAsync.start();
	}

	/*
	 * Remove stored credentials and log out of the cloud
	 */
	public void logout() {
		final Thread getAsync = new Thread(() -> {
			// The stored credentials are removed first, then the cloud wrappers log out, in that
			// order on one thread.
			WmiCredentialManager.getInstance().removeIni(false);
			//remove old cloud
			WmiCloudWrappers.getInstance().logout();

		}, "Store credentials async");
		getAsync.start();
	}

	public void ping(JSObject callback) {
		WmiConsoleLog.debug("Ping response received from cloud");
		// Replies at once on the calling thread with fixed values.
		callback.call("onSuccess", "1234567", "1");
	}

	public void loadInBrowser(String url) {
		// The browser is launched from the Swing thread.
		SwingUtilities.invokeLater(() -> {
			WmiWorksheetUrlBrowser urlBrowser = new WmiWorksheetUrlBrowser();
			urlBrowser.launchBrowser(url);
		});
	}

	public void copy(String string) {
		if(string != null) {

			// Get the clipboard
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Clipboard clipboard = toolkit.getSystemClipboard();

			StringSelection selection = new StringSelection(string);

			// Copy text to system clipboard
			clipboard.setContents(selection, null);
		}
	}

	/**
	 * A Task subclass that carries its dialog, so the anonymous install task can reach the
	 * ProgressDialog created after it.
	 */
	private abstract class Worker extends Task<Object> {
		ProgressDialog dlg;
	}
}
