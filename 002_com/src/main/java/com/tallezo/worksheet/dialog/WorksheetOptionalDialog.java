/*
 * Base for modal message dialogs that the user can suppress with a check box. Construction builds
 * a message label, an icon, the check box and platform-ordered buttons; subclasses supply
 * getDialogName, set text with setMessage and attach the confirm handler through addYesAction.
 * Every show call goes through showDialog, which skips display when the dialog's stored preference
 * is "false". Dispose stores "false" when the box is ticked, and wasCancelled and wasHidden report
 * the outcome afterwards.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The WorksheetOptionalDialog defines a common paradigm for optional dialog
 * boxes that may or may not be shown, based on user preferences set via
 * a checkbox.
**/
public abstract class WorksheetOptionalDialog extends WorksheetDialog
{
    /**
     * ICON_ERROR is the only config value the three-argument constructor acts on; any other value
     * keeps the question icon.
     */
    public final static int ICON_QUESTION = 3;
    public final static int ICON_ERROR = 4;
    /**
     * OK_DIALOG leaves out the Cancel button, and mode 1 (YESNOCANCEL_DIALOG) makes the OK button
     * a Yes button and adds No.
     */
    public final static int OK_DIALOG = -1;
    public final static int YESCANCEL_DIALOG = 0;
    public final static int YESNOCANCEL_DIALOG = 1;

    protected DialogButton okButton = null;
    protected DialogButton noButton = null;
    protected DialogButton cancelButton = null;

    protected DialogCheckBox checkbox = null;

    protected JLabel message = null;
    protected JPanel messageHolder = null;
    protected JLabel icon;

    /**
     * cancelled records whether Cancel closed the dialog; hidden is true when the dialog was
     * skipped, or when its check box was ticked at dispose.
     */
    protected int mode;
    protected boolean cancelled = false;
    protected boolean hidden = false;

    public WorksheetOptionalDialog(JFrame mainFrame)
    {
        // Defaults to mode 0: an OK button and a Cancel button.
        this(mainFrame, 0);
    }

    public WorksheetOptionalDialog(JFrame mainFrame, int mode)
    {
        super(mainFrame);
        icon = new JLabel(UIManager.getIcon("OptionPane.questionIcon"));
        this.mode = mode;
        this.setModal(true);
        this.setResizable(false);
        addComponents();
        getRootPane().setDefaultButton(okButton);
    }

    public WorksheetOptionalDialog(JFrame mainFrame, int mode, int config)
    {
        super(mainFrame);
        icon = new JLabel(UIManager.getIcon("OptionPane.questionIcon"));
        this.mode = mode;
        this.setModal(true);
        this.setResizable(false);
        // The icon is replaced before addComponents, which adds whichever label the icon field
        // holds at that moment.
        if(config == ICON_ERROR){
           icon = new JLabel(UIManager.getIcon("OptionPane.errorIcon"));
        }
        addComponents();
        if (okButton != null) {
           getRootPane().setDefaultButton(okButton);
        }
    }

    protected void createMessage()
    {
        message = new JLabel();
        if(RuntimePlatform.isMac()){
           // On the Mac the message gets a fixed 300-pixel width; elsewhere the label sizes to its
           // text.
           int mesWidth = 300;
           message.setMaximumSize(new Dimension(mesWidth, 500));
           message.setPreferredSize(new Dimension(mesWidth, 80));
        }
        message.setVerticalAlignment(JLabel.TOP);
        messageHolder = new JPanel();
        messageHolder.add(message);
    }

    protected void createButtons()
    {
        // The OK or Yes button gets no listener here, so subclasses attach one with addYesAction;
        // Cancel sets cancelled to true and No sets it to false.
        okButton = ((mode == 1) ? createYesButton() : createOKButton());
        cancelButton = createCancelButton();
        cancelButton.addActionListener(new NoCancelListener(true));
        if (mode == 1) {
            noButton = createNoButton();
            noButton.addActionListener(new NoCancelListener(false));
        }
    }

    protected void addComponents()
    {
        Container c = this.getContentPane();
        JPanel buttonPanel = new JPanel();

        createMessage();
        createButtons();

        // Starts unticked; dispose reads its state back.
        checkbox = new DialogCheckBox(this, "dontshow", false);

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        buttonPanel.setLayout(layout);

        // Grid: the icon at column 0 spans rows 0 and 1, the message sits at (1,0), the check box
        // at (1,1) and the buttons on row 2.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.gridheight = 2;
        if(!RuntimePlatform.isMac()){
            constraints.insets = new Insets(5,10,5,10);
        }
        buttonPanel.add(icon, constraints);

        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.gridheight = 1;
        constraints.gridx = 1;
        if(RuntimePlatform.isMac()){
            constraints.insets = new Insets(5,15,10,0);
        }
        buttonPanel.add(messageHolder, constraints);

        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(0,15,10,0);
        buttonPanel.add(checkbox, constraints);

        constraints.gridy = 2;
        constraints.fill = GridBagConstraints.NONE;
        if(RuntimePlatform.isMac()){
            constraints.gridx = 1;
            constraints.insets = new Insets(0,0,0,0);
            constraints.anchor = GridBagConstraints.EAST;
        }else{
            constraints.gridx = 0;
            constraints.gridwidth = 2;
            constraints.anchor = GridBagConstraints.CENTER;
        }

        JPanel bpanel = new JPanel();
        bpanel.setLayout(new GridBagLayout());
        GridBagConstraints bagconstraints = new GridBagConstraints();
        bagconstraints .gridx = 0;
        bagconstraints .gridy = 0;

        // Elsewhere the order is OK, No, Cancel; on the Mac it is Cancel, No, then OK rightmost.
        // Cancel is omitted when mode is OK_DIALOG. Example: Mac mode 1 puts Cancel at column 0,
        // No at 1 and OK at 2. The insets set here carry over to every later button.
        if(!RuntimePlatform.isMac()){
           bagconstraints .insets = new Insets(0, 0, 5, 5);
           bpanel.add(okButton, bagconstraints);
        } else if(mode != OK_DIALOG){
           bagconstraints.insets = new Insets(0, 10, 0, 0);
           bpanel.add(cancelButton, bagconstraints);
        }

        bagconstraints.gridx++;

        if(noButton != null){
           bpanel.add(noButton, bagconstraints);
           bagconstraints.gridx++;
        }


        if(RuntimePlatform.isMac()){
           bpanel.add(okButton, bagconstraints);
        }else if(mode != OK_DIALOG){
           bpanel.add(cancelButton, bagconstraints);
        }

        buttonPanel.add(bpanel, constraints);

        c.add(buttonPanel);

        if(RuntimePlatform.isMac()){
           JComponent comp = this.getRootPane();
           int space = 15;
           Border empty = BorderFactory.createEmptyBorder(10, space, space, space);

           comp.setBorder(empty);
        }
    }

    /**
     * Reads the dialog's flag from the Dialog group; any value other than "false", a missing value
     * or missing properties shows the dialog. The flag is written back as "true" or "false", so
     * the entry exists after the first call. Returns whether the dialog was shown; super.show
     * blocks while the modal dialog is open.
     */
    public boolean showDialog()
    {
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        boolean b = true;

        if(props != null){
            props.setGroup("Dialog");
            String showDialog = props.getProperty(getDialogName(), true);
            if(showDialog == null){
                b = true;
            } else{
                b = ( (showDialog.equals("false")) ? false : true );
            }
            setShowDialogProperty((b) ? "true" : "false");
        } else {
            b = true;
        }
        if (b) {
            super.show();
        }
        hidden = !b;
        return b;
    }

    /**
     * Routes every show call through the stored preference check.
     */
    public void show()
    {
        showDialog();
    }

    public boolean wasCancelled()
    {
        return cancelled;
    }

    public boolean wasHidden()
    {
        return hidden;
    }

    /**
     * A ticked check box stores "false" so later showDialog calls skip the dialog; hidden takes
     * the box's state even after a dialog that was shown.
     */
    public void dispose()
    {
        hidden = checkbox.isSelected();
        if (hidden) {
            setShowDialogProperty("false");
        }
        super.dispose();
    }

    private void setShowDialogProperty(String value)
    {
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        if(props != null){
         props.setGroup("Dialog");
         props.setProperty(getDialogName(), value, true);
       }
    }

    public abstract String getDialogName();

    /**
     * Attaches the subclass's confirm action to the OK or Yes button and moves focus to it.
     */
    protected void addYesAction(ActionListener l)
    {
       okButton.addActionListener(l);
       okButton.requestFocus();
       okButton.grabFocus();
    }

    protected void setMessage(String message)
    {
       synchronized(getTreeLock()){
         this.message.setText(message);
       }
    }

    /**
     * Closes the dialog for Cancel or No, setting the outer cancelled flag before dispose runs.
     */
    public class NoCancelListener implements ActionListener
    {

       boolean isCancel;

       public NoCancelListener(boolean isCancel)
       {
          this.isCancel = isCancel;
       }

       public void actionPerformed(ActionEvent arg0)
       {
          cancelled = this.isCancel;
          dispose();
       }
    }
}
