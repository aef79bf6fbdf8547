/*
 * Builds a resizable dialog with a question icon beside two titled panels, one for the task topic
 * and one for the table of contents entry, plus an OK button. Both the button's action listener
 * and its mouse listener go through static helpers that call okAction.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.MapleDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Dialog shown when saving a task to a help worksheet; it shows the task
 * topic and table of contents entries.
 */
public class SaveTaskInfoDialog extends MapleDialog
{
   public SaveTaskInfoDialog(JDialog parent)
   {
      super(parent);
      addComponents();
   }

   protected void addComponents()
   {
      this.setResizable(true);

      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      final Container cont = this.getContentPane();

      final GridBagConstraints gbc = new GridBagConstraints();

      final JPanel topicPanel = new JPanel();
      final JPanel tocPanel = new JPanel();
      final JPanel buttonPanel = new JPanel();

      final JButton okButton = new JButton("OK");

      final JLabel pic = new JLabel(UIManager.getIcon("OptionPane.questionIcon"));
      final JLabel topicLabel = new JLabel(this.mapResourceKey("HELP_Task"));
      final JLabel tocLabel = new JLabel(this.mapResourceKey("HELP_TOC"));
      setResizable(true);
      // Places the dialog at half the screen width and 350 pixels above half the height. On a 1920
      // by 1080 screen that is (960, 190).
      this.setLocation(screenSize.width/2, screenSize.height/2-350);
      this.setTitle("HELP_Save_Task");

      cont.setLayout(new GridBagLayout());

      topicPanel.setBorder(this.createTitledBorder("SAVETASK_Topic_Label"));
      tocPanel.setBorder(this.createTitledBorder("SAVETASK_TOC_Label"));

      topicPanel.add(topicLabel);
      tocPanel.add(tocLabel);

      buttonPanel.add(pic);
      // The icon panel goes in column 1. The next three components stack in column 2, because
      // gridy RELATIVE puts each one below the previous.
      gbc.gridx = 1;

      cont.add(buttonPanel, gbc);

      gbc.gridx = 2;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridy = GridBagConstraints.RELATIVE;

      cont.add(topicPanel, gbc);
      cont.add(tocPanel, gbc);
      // The OK button keeps its preferred size rather than filling its cell.
      gbc.fill = GridBagConstraints.NONE;

      cont.add(okButton, gbc);
      okButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e){
            SaveTaskInfoDialog.runOkAction(SaveTaskInfoDialog.this);
         }

      });

      okButton.addMouseListener(new MouseAdapter(){
         public void mouseClicked(MouseEvent e){
            SaveTaskInfoDialog.runOkActionFromMouse(SaveTaskInfoDialog.this);
         }
      });

      this.pack();
   }

   protected String getResourcePath()
   {
      return "com.tallezo.worksheet.help.dialog.resources.HelpDialog";
   }

    static void runOkAction(final SaveTaskInfoDialog dlg) {
        dlg.okAction();
    }
    
    static void runOkActionFromMouse(final SaveTaskInfoDialog dlg) {
        dlg.okAction();
    }
}
