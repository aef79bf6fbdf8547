/*
 * Base for activation prompts that show a message above a row of buttons. The row holds optional
 * subclass components on the left and right, a webstore button, and a register button that appears
 * only for academic activation. The register button is also stored as okButton, and clicking it
 * hides the dialog and lets ActivationState proceed. The webstore button opens an upgrade page in
 * the browser, with the subclass's code added to the query when it supplies one.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.ActivationState;
import com.tallezo.worksheet.controller.file.BrowserLauncher;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Base class for activation dialogs offering register and webstore buttons.
 */
public abstract class ActivationDialog extends MapleDialog {

    protected JButton registerButton;
    protected JButton webstoreButton;

    public ActivationDialog(String title, String message) {
        super("com.tallezo.worksheet.connection.resources.Connection");
        this.setMessageType(102);
        this.setButtonType(1);
        this.setTitle(title);
        this.setMessage("Activation.message", message);
    }

    /**
     * The dialog is hidden first, then ActivationState.proceed() runs.
     */
    protected void close() {
        this.setVisible(false);
        ActivationState.proceed();
    }

    protected MnemonicButton createRegisterButton() {
        // The button is assigned to okButton as well as returned; createButtons also keeps it in
        // registerButton.
        this.okButton = this.createButton("Register.button");
        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ActivationDialog.this.close();
            }
        });
        return this.okButton;
    }

    protected void openUpgradePage() {
        // The browser is launched only on the event dispatch thread. A call from any other thread
        // posts this same method there and returns at once.
        if (SwingUtilities.isEventDispatchThread()) {
            BrowserLauncher launcher = new BrowserLauncher();
            String code = getPcCode();
            String url;
            // A null code gives the plain page; otherwise the code is appended as is as the pc
            // query parameter.
            if (code != null) {
                url = new StringBuffer().append("http://www.vendor.example/termupgrade/?pc=").append(code).append(
                        "&p=product11").toString();
            }
            else {
                url = "http://www.vendor.example/termupgrade?p=product11";
            }
            launcher.launch(url);
        }
        else {
            // Re-run on the event dispatch thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ActivationDialog.this.openUpgradePage();
                }
            });

        }
    }

    protected MnemonicButton createWebstoreButton() {
        MnemonicButton button = this.createButton("Webstore.button");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ActivationDialog.this.openUpgradePage();
            }
        });
        return button;
    }

    protected abstract String getPcCode();

    protected abstract Component[] getLeftComponents();

    protected abstract Component[] getRightComponents();

    protected Component[] createButtons() {
        boolean academic = ActivationState.isAcademic();

        Component[] left = this.getLeftComponents();
        Component[] right = this.getRightComponents();
        // A null array from a subclass counts as zero components.
        int nLeft = left != null ? left.length : 0;
        int nRight = right != null ? right.length : 0;
        int nButtons = 1;
        if (academic) {
            nButtons++;
        }
        // Worked example: with 1 left component, 2 right components and academic true, there are 5
        // slots. The left component goes at 0, the right ones at 3 and 4, and the two created
        // buttons at 1 and 2.
        Component[] retval = new Component[nButtons + nLeft + nRight];
        if (left != null) {
            System.arraycopy(left, 0, retval, 0, nLeft);
        }
        if (right != null) {
            System.arraycopy(right, 0, retval, retval.length - nRight, nRight);
        }

        // On Mac the webstore button takes index nLeft and register follows it; elsewhere register
        // comes first. Without academic, only webstore is made, and it sits at nLeft in both
        // branches.
        if (RuntimePlatform.isMac()) {
            if (academic) {
                retval[nLeft + 1] = this.registerButton = this.createRegisterButton();
            }
            retval[nLeft] = this.webstoreButton = this.createWebstoreButton();
        }
        else {
            int pos = nLeft;
            if (academic) {
                retval[pos++] = this.registerButton = this.createRegisterButton();
            }
            retval[pos++] = this.webstoreButton = this.createWebstoreButton();
        }
        return retval;
    }

}
