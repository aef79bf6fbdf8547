/*
 * Shows a modal dialog whose list holds a "New" entry followed by each non-null kernel connection,
 * and keeps the user's choice for getSelectedKernel. The OK listener turns the selected row into a
 * result, and the cancel listener sets the cancel value. The result is -2 for cancel, -1 for "New"
 * or no selection, and otherwise the chosen connection's kernel ID.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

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

public class WmiMixedKernelModeAddDialog extends WmiWorksheetDialog
{
	protected JList lserverSelections;
	protected JButton bok, bcancel;
    
    /**
     * Starts at -2 and is changed only by the OK or cancel listener, just before the dialog is
     * disposed.
     */
    private int returnValue;

    /**
     * Creates a new dialog for selecting the kernel to add
     * to the selection.
     * 
     * @param parent the frame UNUSED
     */
    public WmiMixedKernelModeAddDialog(Frame parent)
    {
        this.layoutDialog();
        this.returnValue = -2;
        // Fills the list that addComponents creates.
        this.populateList();
    }
    
    @Override
    protected void addComponents()
    {
    	this.setModal(true);
    	this.setTitle("Select_Kernel_Server");
    	Component[] buttons = new Component[2];
    	
        bok = createOKButton();
        bcancel = createCancelButton();
        
        bok.addActionListener(new ActionListener()
        {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Index 0 is the "New" string and -1 means nothing is selected, so both give -1;
				// only later rows are KernelConnection objects and can be cast.
				if(lserverSelections.getSelectedIndex() > 0)
				{
					returnValue = ((KernelConnection)lserverSelections.getSelectedValue()).getKernelID();
				}
				else
				{
					returnValue = -1;
				}
				
				dispose();
			}
        });
        
        bcancel.addActionListener(new ActionListener()
        {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// -2 keeps cancel apart from -1, which asks for a new kernel.
				returnValue = -2;
				dispose();
			}
        });
        
        buttons[0] = bok;
        buttons[1] = bcancel;
        
        WmiDialogGroupPanel buttonPanel = new WmiDialogGroupPanel(buttons, true);
        
        lserverSelections = new JList();
        lserverSelections.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        JScrollPane sp = new JScrollPane(lserverSelections);
        // Equal minimum, maximum and preferred sizes keep the list area fixed whatever its
        // contents.
        java.awt.Dimension d = new java.awt.Dimension(205,130);
        sp.setMaximumSize(d);
        sp.setMinimumSize(d);
        sp.setPreferredSize(d);
        
        Container panel = this.getContentPane();
        panel.setLayout(new GridBagLayout());
        
        GridBagConstraints gridCons = new GridBagConstraints();
        gridCons.insets = new Insets(10, 15, 5, 15);
        
        panel.add(sp, gridCons);
   
        // The scroll pane sits in grid row 0 and the buttons go beneath it in row 1.
        gridCons.gridy = 1;
        gridCons.insets = new Insets(0, 15, 10, 15);
        panel.add(buttonPanel, gridCons);

        this.pack();

        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton(bok);
    }
    
    public void populateList()
    {
    	Vector m = new Vector();
    	int kernels;
    	// Placeholder row at index 0, which the OK listener maps to -1.
    	m.add("New");
    	kernels = KernelProxy.getInstance().getNumberKernels();
    	// kernel slots may be empty, so keep looking until all kernels are found
    	int i = 0;
    	// Counts down only on non-null slots, so gaps are skipped; for example, two kernels in
    	// slots 0 and 3 make the loop check i = 0 to 3.
    	while (kernels > 0)
    	{
    		KernelConnection kc = KernelProxy.getInstance().getKernelConnection(i);
    		if (kc != null)
    		{
    			kernels--;
    			m.add(kc);
    		}
    		i++;
    	}
    	lserverSelections.setListData(m);
    	// Preselects "New", so OK with no change returns -1.
    	lserverSelections.setSelectedIndex(0);
    }
    
    public int getSelectedKernel()
    {
    	return this.returnValue;
    }

	@Override
	public String getResourcePath()
	{
		return "com.tallezo.worksheet.components.resources.Components";
	}
}
