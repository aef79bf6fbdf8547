package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Base for modal list dialogs. Subclasses supply the list contents through setListContents.
 */
public abstract class WorksheetListDialog extends WorksheetDialog
{

   /**
    * Lays out the dialog with the list pane above the button panel
    *
    * @param listPane <CODE>JScrollPane</CODE> holding the list
    * @param buttonPanel Contains the 'OK' and related buttons
    */
   public void createWorksheetListDialog(JScrollPane listPane, DialogGroupPanel buttonPanel)
   {
      JPanel mainPanel = new JPanel();
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      mainPanel.setLayout(layout);

      // The list sits at row 0 and the buttons at row 1. Elsewhere 5 px padding surrounds the
      // list, and the button row gets no top padding because the list's bottom padding already
      // separates them. The Mac uses an empty 14/20 border instead.
      if(RuntimePlatform.isMac()){
         constraints.insets = new Insets(0, 0, 0, 0);
      } else {
         constraints.insets = new Insets(5, 5, 5, 5);
      }
      mainPanel.add(listPane, constraints);
      constraints.gridy = 1;
      if(RuntimePlatform.isMac()){
         constraints.insets = new Insets(10, 0, 0, 0);
      }else{
         constraints.insets = new Insets(0, 5, 5, 5);
      }
      mainPanel.add(buttonPanel, constraints);

      if(RuntimePlatform.isMac()){
         mainPanel.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
      }

      getContentPane().add(mainPanel);


      // Packed after both panes are added so the size fits them.
      pack();
      setModal(true);
      setResizable(false);
   }

   /**
    * Looks up a resource string
    *
    * @param resourceName
    * @return the resource string
    */
   public String getResource(String resourceName)
   {
      return super.getResource(resourceName);
   }

   /**
    * Sets the list contents to the input <CODE>Vector</CODE>
    *
    * @param listContents the contents to display in the list
    */
   public abstract void setListContents(Vector listContents);
}
