package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;

/**
 * Dialog allowing the user to control the visibility of variables in the
 * {@link WmiVariableManagerPalette}
 * 
 */
public class WmiVariableManagerFilterDialog extends WmiWorksheetDialog {

	private static final long serialVersionUID = -7290980387839305480L;

	private static final int MAX_HEIGHT = 400;

	/**
	 * These arrays are filled by addComponents, and okAction and setAllSelected read them.
	 */
	private String[] activeVariables;
	private List<String> hiddenVariables;
	private JCheckBox[] hiddenCheck;
	private JCheckBox[] activeCheck;

	// reference to parent
	private final WmiVariableManagerPalette variablePalette;

	/**
	 * Constructor
	 * 
	 * @param vmp
	 */
	public WmiVariableManagerFilterDialog(WmiVariableManagerPalette vmp,
			List<String> hvs) {
		super();
		variablePalette = vmp;
		// The caller's list is kept by reference, not copied.
		hiddenVariables = hvs;
		setTitle(variablePalette.getConfiguration().getStringForKey("filter.dialog.title"));
		layoutDialog();
	}

	/**
	 * 
	 * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#addComponents()
	 */
	protected void addComponents() {

		// fetch all variables that are currently displayed in the table
		TableModel model = variablePalette.getTable().getModel();
		int count = model.getRowCount();
		activeVariables = new String[count];
		for (int i = 0; i < count; i++) {
			// Column 1 of the palette table holds the variable name. A null cell here throws a
			// NullPointerException.
			activeVariables[i] = model.getValueAt(i, 1).toString();
		}

		// create panel with a check box for every variable in that table
		JPanel panel = new JPanel();
		// One row per check box, in a single column with 5-pixel gaps. With no variables at all,
		// this layout is replaced by a FlowLayout below.
		panel.setLayout(new GridLayout(count + hiddenVariables.size(), 1, 5, 5));

		// add all hidden variables to panel
		hiddenCheck = new JCheckBox[hiddenVariables.size()];
		// Hidden variables come first, unchecked. A checked box means the variable will be shown
		// after OK.
		for (int i = 0; i < hiddenVariables.size(); i++) {
			JCheckBox hcb = new JCheckBox(hiddenVariables.get(i));
			hcb.setSelected(false);
			panel.add(hcb);
			hiddenCheck[i] = hcb;
		}

		// add all active variables to panel
		activeCheck = new JCheckBox[activeVariables.length];
		// Displayed variables are added checked. Unchecking one hides it on OK.
		for (int i = 0; i < activeVariables.length; i++) {
			JCheckBox acb = new JCheckBox(activeVariables[i]);
			acb.setSelected(true);
			panel.add(acb);
			activeCheck[i] = acb;
		}

		// if there are no variables to display, display a label
		if (activeVariables.length == 0 && hiddenVariables.size() == 0) {
			JLabel tmp = new JLabel(variablePalette.getConfiguration()
					.getStringForKey("filter.dialog.empty"));

			panel.setLayout(new FlowLayout(FlowLayout.CENTER));
			panel.add(tmp);
		}

		// set the panel size
		Dimension preferredSize = panel.getPreferredSize();
		// Height is capped at MAX_HEIGHT, and the scroll pane handles the rest. For example, a
		// preferred height of 650 gives a 400-pixel viewport.
		int height = preferredSize.height > MAX_HEIGHT ? MAX_HEIGHT
				: preferredSize.height;

		Dimension d = new Dimension(panel.getPreferredSize().width, height);

		JScrollPane jsp = new JScrollPane(panel);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jsp.setPreferredSize(d);

		// create 'hide all' and 'show all' buttons
		JButton hideAll = new JButton(variablePalette.getConfiguration()
				.getStringForKey("filter.dialog.hideall"));
		JButton showAll = new JButton(variablePalette.getConfiguration()
				.getStringForKey("filter.dialog.showall"));
		hideAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setAllSelected(false);
			}
		});
		showAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setAllSelected(true);
			}
		});

		// create controls
		JPanel controls = new JPanel();
		controls.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// okButton and cancelButton are inherited fields, assigned here so the base dialog can use
		// them.
		okButton = createOKButton();
		cancelButton = createCancelButton();
		controls.add(hideAll);
		controls.add(showAll);
		// On macOS Cancel sits left of OK. Other platforms use the reverse order.
		if (RuntimePlatform.isMac()) {
			controls.add(cancelButton);
			controls.add(okButton);
		} else {
			controls.add(okButton);
			controls.add(cancelButton);
		}

		// if there are no variables to display, do not display the 'hide all'
		// and 'show all' buttons or any scroll bars
		if (activeVariables.length == 0 && hiddenVariables.size() == 0) {
			hideAll.setVisible(false);
			showAll.setVisible(false);
			jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}

		// add contents
		JPanel outerPanel = new JPanel();
		outerPanel.setLayout(new BorderLayout());
		outerPanel.add(jsp, BorderLayout.CENTER);
		outerPanel.add(controls, BorderLayout.SOUTH);
		getContentPane().add(outerPanel);
	}

	/**
	 * 
	 * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#okAction()
	 */
	protected void okAction() {

		// The lists passed on may be empty when no box changed. Hidden variables are shown before
		// displayed ones are hidden.
		if (hiddenCheck.length > 0) {

			// get all variables that are hidden but should be shown
			List<String> showVariables = new ArrayList<String>();
			for (JCheckBox cb : hiddenCheck) {
				if (cb.isSelected()) {
					showVariables.add(cb.getText());
				}
			}

			// show those variables
			variablePalette.showVariables(showVariables);
		}

		if (activeCheck.length > 0) {

			// get all variables that are active but should be hidden
			List<String> hideVariables = new ArrayList<String>();
			for (JCheckBox cb : activeCheck) {
				if (!cb.isSelected()) {
					hideVariables.add(cb.getText());
				}
			}

			// hide those variables
			variablePalette.hideVariables(hideVariables);
		}

		super.okAction();
	}

	/**
	 * 
	 * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#makeResizable()
	 */
	protected boolean makeResizable() {
		return true;
	}

	/**
	 * Sets the selection state of every hidden and active variable check box.
	 * 
	 * @param selected
	 */
	protected void setAllSelected(boolean selected) {
		// Only the check boxes change here. Nothing is applied until OK.
		for (JCheckBox cb : hiddenCheck) {
			cb.setSelected(selected);
		}
		for (JCheckBox cb : activeCheck) {
			cb.setSelected(selected);
		}
	}
}
