/*
 * Shows a modal list offering "New" followed by the kernel connections held by KernelProxy, and
 * records the user's choice as an int that callers read back through getSelectedKernel. The
 * constructor builds the widgets, presets the cancel value and then fills the list. The OK handler
 * maps the selection to a kernel ID or to -1, while Cancel or closing the window leaves -2.
 */
package com.tallezo.worksheet;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class MixedModeAddDialog extends WorksheetDialog
{
	protected JList lserverSelections;
	protected JButton bok;
	protected JButton bcancel;
    /**
     * Result code: a kernel ID, -1 for the "New" entry or for no selection, and -2 when the dialog
     * ends without OK being pressed.
     */
    private int returnValue;
        

	public MixedModeAddDialog(Frame f)
	{
		super();

		buildInterface();
        // -2 stays when the dialog is cancelled
        returnValue = -2;
        populateList();
	}
	
	private void buildInterface()
	{
		setModal(true);

		setTitle("Select_Kernel_Server");
	
		 //set up the buttons
		Component[] bs = new Component[2];
		bok = createOKButton();
		bcancel = createCancelButton();

		bok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)
			{
				// Index 0 is the "New" entry; the others are kernel connections
			   if( lserverSelections.getSelectedIndex() > 0 ) {
                    returnValue = ((KernelConnection)lserverSelections.getSelectedValue()).getKernelID();
                }
                else {
                    // -1 requests a new kernel
                    returnValue = -1;
                }
			   dispose();
			}
		});

		bcancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)
			{
				dispose();
			}
		});

		bs[0] = bok;
		bs[1] = bcancel;
        DialogGroupPanel buttons = new DialogGroupPanel(null, bs, true);

		lserverSelections = new JList();
		lserverSelections.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane sppl = new JScrollPane(lserverSelections);
		sppl.setMaximumSize(new Dimension(205, 130));
		sppl.setMinimumSize(new Dimension(205, 130));
		sppl.setPreferredSize(new Dimension(205, 130));

		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(10, 15, 5, 15);
		cp.add(sppl, gbc);
		gbc.gridy = 1;
		gbc.insets = new Insets(0, 15, 10, 15);
		cp.add(buttons, gbc);

		pack();

		getRootPane().setDefaultButton(bok);
	}
	
    /**
     * Visits slot numbers from 0 upward and skips slots where getKernelConnection returns null,
     * until as many connections as getNumberKernels reported have been added. For example, with a
     * count of 2 and slot 1 empty, slots 0 and 2 are listed. With a count of 0, only "New" is
     * shown.
     */
    public void populateList() {
        Vector items = new Vector();

        items.add("New");
        int size = KernelProxy.getInstance().getNumberKernels();
        for( int i = 0; size > 0; i++) {
            KernelConnection winPtr = KernelProxy.getInstance().getKernelConnection(i);
            if (winPtr != null) {
                size--;
                items.add(winPtr);
            }
        }
        lserverSelections.setListData(items);
        //Select the "New" string at the top
        lserverSelections.setSelectedIndex(0);
    }
    
    public int getSelectedKernel() {
        return returnValue;
    }

	public String getResourcePath()
	{
		return "com.tallezo.worksheet.resources.Worksheet";
	}
}
