/*
 * Builds a message dialog that offers two actions: opening the activation dialog and opening a web
 * page in a browser. Subclasses supply the serial number and extra components. initializeButtons
 * places the subclass's left components first, its right components last, and one or two action
 * buttons between them. The activate button appears only when WmiActivationManager reports
 * activation as enabled, while the web-store button is always created.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiActivationManager;
import com.tallezo.worksheet.controller.file.WmiUrlBrowser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * The <code>WmiActivationDialog</code> presents the user with the option to activate or visit the web store.
 */
public abstract class WmiActivationDialog extends WmiWorksheetMessageDialog {

    private static final String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection";

     
    /**
     * Both fields are set only by initializeButtons; activateButton stays null when activation is
     * disabled.
     */
    protected JButton activateButton;
    protected JButton webStoreButton;
    

    public WmiActivationDialog(String title, String message) {
        super(RESOURCES);
        
        this.setMessageType(102);
        this.setOptionType(1);
        this.setTitle(title);
        this.setMessage("Activation.message", message);
    }
    
    protected void activateAction() {
        // Hides this dialog before the activation dialog opens, so the two are not shown together.
        setVisible(false);
        WmiActivationManager.showActivationDialog();
    }
    
    protected WmiDialogButton createActivateButton() {
        // The activate button is also stored in the inherited okButton field, so it serves as this
        // dialog's OK button.
        WmiDialogButton button = this.okButton = this.createButton("Register.button");
        
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event){
                activateAction();
            }
        });
        return button;
    }
    
    protected void webStoreAction() {
        // The browser is launched only on the event dispatch thread; from any other thread the
        // method reposts itself with invokeLater, and the second call passes this check.
        if (SwingUtilities.isEventDispatchThread()) {
            
            WmiUrlBrowser browser = new WmiUrlBrowser();
            
            String serialNumber = getSerialNumber();
            String url;
            
            // With a serial number, the URL carries it as a query parameter; without one, a fixed
            // URL is used.
            if (serialNumber != null) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("http://www.vendor.example/termupgrade/?pc=");
                buffer.append(serialNumber);
                buffer.append("&p=maple11");
                url = buffer.toString();
            } else {
                url = "http://www.vendor.example/termupgrade?p=maple11";
            }
                        
            browser.launchBrowser(url);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    webStoreAction();
                }
            });
        }
    }

    /**
     * Creates the button that launches the web page.
     */
    protected WmiDialogButton createWebStoreButton() {
        WmiDialogButton button = this.createButton("Webstore.button");
        
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event){
                webStoreAction();
            }
        });
        
        return button;
    }
    
    protected abstract String getSerialNumber();

    /**
     * Returns the components that should appear on the left side of the buttons.
     */
    protected abstract Component[] createLeftButtons();
    
    /**
     * Returns the components that should appear on the right side of the buttons.
     */
    protected abstract Component[] createRightButtons();

    /**
     * Initializes the buttons in the dialog.
     * @return The button components of the dialog.
     */
    protected Component[] initializeButtons() {
        boolean activationEnabled = WmiActivationManager.isActivationEnabled();
        Component[] leftButtons = this.createLeftButtons();
        Component[] rightButtons = this.createRightButtons();
        
        // A null array from a subclass counts as zero components; note that numAfter holds the
        // left count and numBefore the right count.
        int numAfter = leftButtons != null ? leftButtons.length : 0;
        int numBefore = rightButtons != null ? rightButtons.length : 0;
        
        // determine the number of buttons
        Component[] buttons = new Component[numAfter + numBefore + (activationEnabled ? 2 : 1)];

        // place the left buttons at the start
        if (leftButtons != null) {
            // Example: with 2 left components, 1 right component and activation enabled, the array
            // has 5 slots: left in 0–1, right in 4, and the action buttons in 2 and 3.
            System.arraycopy(leftButtons, 0, buttons, 0, numAfter);
        }
        
        // place the right buttons at the end
        if (rightButtons != null) {
            // Right components are copied to the tail, leaving the middle slots free for the
            // action buttons.
            System.arraycopy(rightButtons, 0, buttons, buttons.length - numBefore, numBefore);
        }
        
        // create the dialog buttons for the view
        if (RuntimePlatform.isMac()) {
            // On Mac the web-store button comes before the activate button; on other platforms the
            // activate button comes first.
            if (activationEnabled) {
                buttons[numAfter + 1] = this.activateButton = this.createActivateButton();
            }
            buttons[numAfter] = this.webStoreButton = this.createWebStoreButton();
        } else {
            if (activationEnabled) {
                buttons[numAfter] = this.activateButton = this.createActivateButton();
                buttons[numAfter + 1] = this.webStoreButton = this.createWebStoreButton();
            } else {
                // With activation disabled there is only one middle slot, so the web-store button
                // fills it.
                buttons[numAfter] = this.webStoreButton = this.createWebStoreButton();
            }
        }
        
        // Every slot is filled, since the array size counts exactly the left components, the right
        // components and the created action buttons.
        return buttons;
    }

}
