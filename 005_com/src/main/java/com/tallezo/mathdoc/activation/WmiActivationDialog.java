/*
 * Builds a message dialog that offers product activation and a web store upgrade link.
 * initializeButtons asks subclasses for extra left and right buttons and places the activate and
 * web store buttons between them; the activate button appears only when activation is enabled.
 * Activating either runs a native activation program (Windows) or opens the activation dialog. The
 * message text is reformatted so the license path section shows one entry per line.
 */
package com.tallezo.mathdoc.activation;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiUrlBrowser;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

public abstract class WmiActivationDialog extends WmiMessageDialog {

	private static final long serialVersionUID = -4353765244717441115L;

	private static final String RESOURCES = "com.tallezo.mathdoc.activation.resources.Activation";

	protected JButton activateButton;
	protected JButton webStoreButton;
	private String productSuffix;

	public WmiActivationDialog(String title, String message,
			String productSuffix) {
		super(RESOURCES);

		this.productSuffix = productSuffix;
		setMessageType(102);
		setOptionType(1);

		setTitle(title);
		setMessage("Activation.message", message);
	}

	protected void activateAction() {
		// Hiding happens first, before either platform branch runs.
		setVisible(false); // always need to hide this dialog.

		if (RuntimePlatform.isWindows()) {
			try {
				// On an IOException the method returns, but the finally block still calls
				// cancelAction.
				Runtime.getRuntime().exec(getActivationCommand());
			} catch (IOException ioe) {
				return;
			} finally {
				cancelAction(); // close the dialog.
			}
		} else {
			WmiActivationManager.showActivationDialog(null);
		}
	}

	protected WmiDialogButton createActivateButton() {
		// The same button is also stored in the inherited okButton field.
		WmiDialogButton b = okButton = this.createButton("Register.button");
		b.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				activateAction();
			}
		});
		return b;
	}

	protected void webStoreAction() {
		// The browser launch always runs on the event dispatch thread; from any other thread the
		// method reschedules itself there with invokeLater.
		if (SwingUtilities.isEventDispatchThread()) {
			WmiUrlBrowser urlBrowser = new WmiUrlBrowser();
			
			String productID = getSerialNumber();
			String urlStr;
			// When a serial number is available it is added to the query, so the upgrade page gets
			// both the product ID and the suffix.
			if(productID != null) {
				urlStr = "http://www.vendor.example/termupgrade/?pc="+productID+"&p="+productSuffix;	
			} else {
				urlStr = "http://www.vendor.example/termupgrade?p="+productSuffix;
			}

			urlBrowser.launchBrowser(urlStr);
		} else {
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					webStoreAction();
				}

			});
		}
	}

	protected WmiDialogButton createWebStoreButton() {
		WmiDialogButton webStoreButton = createButton("Webstore.button");
		webStoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				webStoreAction();
			}
		});
		return webStoreButton;
	}

	protected String getActivationCommand() {
		// The program path is quoted so that cmd /C treats it as one argument even when the bin
		// path contains spaces.
		return "cmd /C \"" + WmiActivationManager.getBinPath()
				+ System.getProperty("file.separator") + "activation.exe\"";
	}

	protected abstract String getSerialNumber();

	protected abstract Component[] createLeftButtons();

	protected abstract Component[] createRightButtons();

	@Override
	protected Component[] initializeButtons() {
		boolean isCreateActivateButton = WmiActivationManager
				.isActivationEnabled();

		Component[] leftButtons = createLeftButtons();
		Component[] rightButtons = createRightButtons();

		int leftIndex = 0;
		if (leftButtons != null) {
			leftIndex = leftButtons.length;
		}

		int rightIndex = 0;
		if (rightButtons != null) {
			rightIndex = rightButtons.length;
		}

		// One extra slot is for the web store button and a second for the activate button when it
		// is enabled. Example: 1 left, 2 right, activation on gives 5 slots: left at 0, right at 3
		// and 4, and the middle buttons at 1 and 2.
		Component[] buttons = new Component[leftIndex + rightIndex
				+ (isCreateActivateButton ? 2 : 1)];

		if (leftButtons != null) {
			System.arraycopy(leftButtons, 0, buttons, 0, leftIndex);
		}

		if (rightButtons != null) {
			System.arraycopy(rightButtons, 0, buttons, buttons.length
					- rightIndex, rightIndex);
		}

		// On the Mac the web store button comes before activate; on other platforms the order is
		// reversed.
		if (RuntimePlatform.isMac()) {
			if (isCreateActivateButton) {
				buttons[leftIndex + 1] = activateButton = createActivateButton();
			}
			buttons[leftIndex] = webStoreButton = createWebStoreButton();
		} else {
			if (isCreateActivateButton) {
				buttons[leftIndex] = activateButton = createActivateButton();
				buttons[leftIndex + 1] = webStoreButton = createWebStoreButton();
			} else {
				buttons[leftIndex] = webStoreButton = createWebStoreButton();
			}
		}

		return buttons;
	}
	/**
	 * Splits the license path part of the message into separate lines.
	 */
	@Override
	public void setMessage(String key, Object arg) {
		super.setMessage(key, arg);
		int lpIndex = message.indexOf("License path:");
		int felmIndex = message.indexOf("FLEXnet Licensing error:");
		// Splitting happens only when both markers are present after the start of the text. Inside
		// the license path part, each colon and semicolon is followed by a newline, so "a:b;c"
		// becomes "a:\nb;\nc".
		if (lpIndex > 0 && felmIndex > 0) {
			String pre = message.substring(0, lpIndex);
			String lp = message.substring(lpIndex, felmIndex);
			String fe = message.substring(felmIndex);

			String lpAfterFormating = lp.replace(":", ":\n").replace(";", ";\n");
			message = pre + lpAfterFormating + fe;
		}

	}
}
