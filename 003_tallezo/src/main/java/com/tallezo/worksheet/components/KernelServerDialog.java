/*
 * Modal dialog that lets the user choose an existing kernel connection or a new engine, and
 * whether a new engine should use SMP mode. The list holds a New engine entry at index 0 followed
 * by the open connections; when there are none, the list and Cancel are hidden. After the dialog
 * closes, callers read getResult: a kernel ID, -1 for a new engine, or -2 for cancel or no choice.
 * getSmpMode gives 1 or 2.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.dialog.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class KernelServerDialog extends BaseDialog
{
    protected JList serverList;
    protected JScrollPane serverScroll;
    protected JButton okButton3;
    protected JButton cancelButton3;
    protected JCheckBox smpCheckBox;
    protected JLabel smpInfoLabel;
    private int result;

    /**
     * The selected SMP mode
     */
    private int smpMode;

    public KernelServerDialog(Frame parentFrame)
    {
        super();
        layoutDialog();
        // Starts at the cancel code -2, which stays unless OK is pressed.
        result = -2;
        smpMode = WorksheetApplication.getInstance().getSmpMode();

        populateServers();
    }

    public void setVisible(boolean show){
        // An empty model means populateServers found no kernels, so only the new-engine choice and
        // OK remain, and the dialog is retitled and repacked.
        if (serverList.getModel().getSize() == 0){
            setTitle("Create_Kernel_Server");
            serverScroll.setVisible(false);
            serverList.setVisible(false);
            cancelButton3.setVisible(false);
            pack();
        }

        // When the SMP mode is locked, the checkbox and its note are disabled.
        boolean enableParallel = !WorksheetApplication.isSmpModeLocked();
        smpCheckBox.setEnabled(enableParallel);
        smpInfoLabel.setEnabled(enableParallel);

        super.show(show);
    }

    protected void addComponents()
    {
        setModal(true);
        setTitle("Select_Kernel_Server");
        
        Component[] buttonComponents = new Component[2];

        okButton3 = createOKButton();
        cancelButton3 = createCancelButton();
        
        okButton3.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // Index 0 is the New engine string, so only indices above 0 are cast to
                // KernelConnection. With the list hidden, OK always means a new engine.
                if (serverList.isVisible() && serverList.getSelectedIndex() > 0){
                    // Pick a host machine
                    result = ((KernelConnection)serverList.getSelectedValue()).getKernelID();
                }
                else{
                    // if "New Engine" is selected put a -1
                    result = -1;
                }

                dispose();
            }
        });

        cancelButton3.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                result = -2;
                dispose();
            }
        });

        // On the Mac, Cancel comes before OK.
        if (RuntimePlatform.isMac()) {
            buttonComponents[0] = cancelButton3;
            buttonComponents[1] = okButton3;
        } else {
            buttonComponents[0] = okButton3;
            buttonComponents[1] = cancelButton3;
        }

        ComponentGroupPanel buttonPanel = new ComponentGroupPanel(buttonComponents, true);

        serverList = new JList();
        serverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        serverScroll = new JScrollPane(serverList);
        // Equal minimum, preferred and maximum sizes fix the list area at 205 by 130.
        serverScroll.setMaximumSize(new Dimension(205, 130));
        serverScroll.setMinimumSize(new Dimension(205, 130));
        serverScroll.setPreferredSize(new Dimension(205, 130));
        
        serverList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e)
            {
                // The checkbox is usable only while the new-engine entry at index 0 is selected.
                // Any other index, including -1 for no selection, disables it.
                if (serverList.getSelectedIndex() == 0){
                    // "new engine" selected
                    smpCheckBox.setEnabled(!WorksheetApplication.isSmpModeLocked());                	
                }
                else {
                    smpCheckBox.setEnabled(false);
                }            	
            }
        });
        
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(10, 0, 5, 0);
        contentPane.add(serverScroll, constraints);

        smpCheckBox = createCheckbox("Select_SMP_Mode", false);
        smpMode = WorksheetApplication.getInstance().getSmpMode();
        // mode 2 is the SMP mode
        boolean smp = smpMode == 2;
        smpCheckBox.setSelected(smp);
        smpCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A checked box gives mode 2 and an unchecked one mode 1, overwriting the
                // application mode read above.
                smpMode = smpCheckBox.isSelected()
                            ? 2
                            : 1;
            }
        });
        
        smpInfoLabel = createLabel("SMP_Mode_info");
        Font f = smpInfoLabel.getFont();
        // Derives the same font at 10 points for the smaller info text.
        smpInfoLabel.setFont(f.deriveFont((float)10));
        
        // First element of new row
        constraints.gridy = 1;
        constraints.insets = new Insets(0, 15, 0,15);
        // The constraints object is reused, so this WEST anchor also applies to the info label in
        // the next row until row 3 sets EAST.
        constraints.anchor = GridBagConstraints.WEST;
        contentPane.add(smpCheckBox, constraints);
        
        // Second element of new row
        constraints.gridy = 2;
        constraints.insets = new Insets(0,33,5,15);
        contentPane.add(smpInfoLabel, constraints);

        constraints.gridy = 3;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(5, 15, 0, 15);
        contentPane.add(buttonPanel, constraints);

        pack();
        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton(okButton3);
    }
    
    private void populateServers(){
     // Scans connection slots from 0 upward, skipping null slots, until n connections are
     // collected. For example, with n at 2 and slot 1 empty, slots 0 and 2 are added after the New
     // engine entry.
     int n = KernelProxy.getInstance().getNumberKernels();
     
     if (n > 0) {
          Vector v = new Vector();
          v.add(mapResourceKey("New_engine_item"));

          int i = 0;
          KernelConnection kc=null;
          while (n > 0) {
              kc = KernelProxy.getInstance().getKernelConnection(i);
              if (kc!=null){
                  n--;
                  v.add(kc);                  
              }
              
              i++;
          }
          serverList.setListData(v);        
          // Selecting index 0 makes New engine the default choice.
          serverList.setSelectedIndex(0);
      }
    }
    
    public int getResult(){
        return result;
    }

    public int getSmpMode() {
        return smpMode;
    }
    
    public String getResourcePath(){
        return "com.tallezo.worksheet.components.resources.Components";
    }
    
}
