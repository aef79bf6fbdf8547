/*
 * Asks where a hyperlink should open and exposes the answer as the integer from getTarget.
 * okAction maps the combo index to a target code and keeps the chosen item in a static field so
 * the next dialog preselects it. If the checkbox is ticked, the target is also saved to
 * preferences. addComponents lays out the contents in nested grid bags, with spacing and alignment
 * switched for the Mac platform.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The dialog that allows users to view a link in the same window, a new tab or a new window.
 */
public class OpenHyperlinkDialog extends WmiWorksheetDialog
{

    private JComboBox modeCombo;
    /**
     * Static, so every dialog instance shares it: this is the item last confirmed with OK, and it
     * preselects the combo the next time one is built.
     */
    private static Object lastSelection;
    private WmiDialogCheckBox openCheckbox;
    /**
     * Stays -1 unless OK is pressed with a combo entry selected; otherwise it is 101, 102 or 100.
     */
    protected int target = -1;

	/**
	 * Constructs the OpenHyperlinkDialog.
	 *
	 */
	public OpenHyperlinkDialog(JFrame parent)
	{
		super(parent);
		setTitle("OpenHyperlinkDialog.title");
		layoutDialog();
	}
	
	protected void okAction() {

        // getSelectedIndex gives -1 when nothing is selected. In that case target, lastSelection
        // and preferences are left alone and only the base OK action runs.
        int n = modeCombo.getSelectedIndex();
        if (n >= 0) {
            // Index 0 (the sameWindow entry) gives 101, index 1 (newTab) gives 102 and index 2
            // (newWindow) gives 100, so the codes do not follow combo order.
            if (n == 0) {
                target = 101;
            } else if (n == 1) {
                target = 102;
            } else if (n == 2) {
                target = 100;
            }
            lastSelection = modeCombo.getSelectedItem();

            savePreferences();
        }

        super.okAction();

    }

    /**
     * On the Mac the array is glue, Cancel, OK, which puts OK rightmost; elsewhere it is OK then
     * Cancel.
     */
    protected Component[] createButtons()
    {
        Component[] buttons;
        if (RuntimePlatform.isMac()) {
            buttons = new Component[3];
            buttons[2] = createOKButton();
            buttons[1] = createCancelButton();
            buttons[0] = javax.swing.Box.createHorizontalGlue();
        } else {
            buttons = new Component[2];
            buttons[0] = createOKButton();
            buttons[1] = createCancelButton();
        }
        return buttons;
    }

    /**
     * A leading horizontal glue at column 0 takes up spare width. The glue and each button except
     * the last get a right gap of 12 pixels on the Mac or 5 elsewhere; the last button has none.
     * With the two non-Mac buttons: glue at x 0, OK at x 1, Cancel at x 2.
     */
    protected JPanel createButtonPanel()
    {
        Component[] buttons = createButtons();
        JPanel buttonPanel = new JPanel();
        int spacing = (RuntimePlatform.isMac() ? 12 : 5);

        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints buttonGridBagConstraints = new GridBagConstraints();
        buttonGridBagConstraints.gridx = 0;
        buttonGridBagConstraints.gridy = 0;
        buttonGridBagConstraints.insets = new Insets(0, 0, 0, spacing);
        buttonPanel.add(javax.swing.Box.createHorizontalGlue(), buttonGridBagConstraints);

        int n = 0;
        while (n < buttons.length - 1) {
            buttonGridBagConstraints.gridx++;
            buttonPanel.add(buttons[n++], buttonGridBagConstraints);
        }
        buttonGridBagConstraints.gridx++;
        buttonGridBagConstraints.insets = new Insets(0, 0, 0, 0);
        buttonPanel.add(buttons[buttons.length - 1], buttonGridBagConstraints);
        return buttonPanel;
    }

    protected void savePreferences()
    {
        if (openCheckbox != null && openCheckbox.isSelected()) {
            //The preferences are only written when the checkbox is selected.
            WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
            if (prefs != null) {
                // The target is stored as decimal text, so a saved newTab choice is the string
                // 102; the dialog property is set to false alongside it.
                prefs.setProperty("Hyperlink", "Open Hyperlink Location", Integer.toString(target), true);
                prefs.setProperty("Dialog", "OpenHyperlinkDialog", "false", true);
            }
        }
    }

    public int getTarget()
    {
        return target;
    }

    protected void addComponents()
	{
		WmiDialogLabel msg;		
		WmiDialogLabel savewrning;
		
		JPanel buttonPanel = createButtonPanel();
		openCheckbox = createCheckbox("OpenHyperlinkDialog.checkbox", false);
		Icon icon = UIManager.getIcon("OptionPane.informationIcon");
		JLabel info_icon = new JLabel(icon);
		msg = createLabel("OpenHyperlinkDialog.msg");
		modeCombo = createComboBox(new String[]{"OpenHyperlinkDialog.sameWindow", "OpenHyperlinkDialog.newTab", "OpenHyperlinkDialog.newWindow"});
		if(lastSelection != null){
			modeCombo.setSelectedItem(lastSelection);
			}
		
		final int MAX_WARNING_LENGTH = 400;	
		savewrning = createLabel("OpenHyperlinkDialog.savewarn");
		Dimension warning_size = savewrning.getPreferredSize();
		
		// A label wider than 400 pixels is held to 400 wide and given one line height per 400
		// pixels of width, rounded up. A preferred width of 950 gives ceil(2.375) = 3 lines, so
		// its size becomes 400 by three line heights.
		if(warning_size.getWidth() > MAX_WARNING_LENGTH)
		{
			int line_height = WmiFontResolver.getFontMetrics(savewrning.getFont()).getFontProperty(5);
			int lines = Math.round((float)Math.ceil(warning_size.getWidth()/MAX_WARNING_LENGTH));
			savewrning.setPreferredSize(new Dimension(MAX_WARNING_LENGTH, line_height * lines));
		}

		
		JPanel inner = new JPanel();
		GridBagLayout inner_layout = new GridBagLayout();
        GridBagConstraints inner_cons = new GridBagConstraints();
        
        inner.setLayout(inner_layout);
        
        int current_row = 0;
        
        // Components are added under the AWT tree lock. The icon sits in column 0 spanning three
        // rows. The message, the combo, the two-row warning and the checkbox stack in column 1,
        // and the button panel spans both columns in the last row.
        synchronized(getTreeLock())
        {

	        // Info Icon	
	        inner_cons.gridheight = 3;
	        inner_cons.insets = new Insets(5, 5, 5, 5);
	        inner_layout.setConstraints(info_icon, inner_cons);
	        inner.add(info_icon);
	      
	        // Message
	        inner_cons.gridheight = 1;
	        inner_cons.gridx = 1;
			// On the Mac the icon's 5-pixel insets are kept and text anchors north-west; elsewhere
			// text gets a 10-pixel left gap and anchors west.
			inner_cons.anchor = (RuntimePlatform.isMac() ? GridBagConstraints.NORTHWEST : GridBagConstraints.WEST);
			if (!RuntimePlatform.isMac()){
				inner_cons.insets = new Insets(5, 10, 5, 0);
			}
	        inner_layout.setConstraints(msg, inner_cons);
	        inner.add(msg);
	        ++current_row;
	        
	        //combo box
	        inner_cons.gridy = current_row;
	        inner_layout.setConstraints(modeCombo, inner_cons);
	        inner.add(modeCombo);
	        ++current_row;
	        
	       //save-warning
	        inner_cons.gridy = current_row;
	        inner_cons.gridheight = 2;
	        inner_layout.setConstraints(savewrning, inner_cons);
	        inner.add(savewrning);        
	        current_row+= 2;
	        
	        // Checkbox
	        inner_cons.gridy = current_row;
	        inner_cons.gridheight = 1;
	        inner_cons.anchor = GridBagConstraints.WEST;
	        inner_layout.setConstraints(openCheckbox, inner_cons);
	        inner.add(openCheckbox);
	        ++current_row;
	        
	        // The layout for the row of buttons
	        inner_cons.gridwidth = 2;
	        inner_cons.gridx = 0;
	        inner_cons.gridy = current_row;
	        inner_cons.insets = new Insets(15, 0, 0, 0);
	        inner_cons.anchor = RuntimePlatform.isMac() ? GridBagConstraints.EAST : GridBagConstraints.CENTER;
	        inner_layout.setConstraints(buttonPanel, inner_cons);
	        inner.add(buttonPanel);
	        ++current_row;
        
	        // Data input layout
	        Container container = getContentPane();
	        GridBagLayout layout = new GridBagLayout();
	        GridBagConstraints cons = new GridBagConstraints();
	        
	        container.setLayout(layout);
	        
	        if (!RuntimePlatform.isMac()) {
	        	// Only non-Mac platforms get a margin around the whole content: 10 pixels top and
	        	// bottom and 15 at the sides.
	        	cons.insets = new Insets(10, 15, 10, 15);
	        }
	        
	        layout.setConstraints(inner, cons);
	        container.add(inner);
	        
	        // the OK button is the default button
	        getRootPane().setDefaultButton(okButton);
	    }
	}

	/**
	 * Returns the path to the resource localization file.
	 *
	 * @return the path to the resource localization file.
	 */
	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.resources.Controller";
	}
}
