/*
 * A modal dialog that asks how to open several files: only the first file, all files in one
 * window, or each file in its own window. When OK is pressed, okAction turns the selected radio
 * button into 0, 1 or 2. Cancel, or closing without a choice, leaves -1. The caller reads this
 * value through getSelectedOption once setVisible returns.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.dialog.MapleDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class WmiWorksheetReaderFileOpenOptionDialog extends MapleDialog {
  /**
   * Stays -1 until OK is pressed, and cancel resets it to -1.
   */
  private int selectedOption = -1;
  private JRadioButton oneFileButton;
  private JRadioButton oneWindowButton;
  private JRadioButton manyWindowsButton;
  
  public WmiWorksheetReaderFileOpenOptionDialog(WmiWorksheetReaderFileOpen openCommand, JFrame frame) {
    super("com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus", frame);
    // Being modal, setVisible blocks until the dialog closes, so the selection can be read right
    // afterwards.
    setModal(true);
    setMessageType(104);
    setButtonType(1);
    setTitle("Open_How_Title");
  }

  protected JComponent createMessageComponent() {
    this.oneFileButton = createRadioButton("Open_How_One_File");
    this.oneWindowButton = createRadioButton("Open_How_One_Window");
    this.manyWindowsButton = createRadioButton("Open_How_Many_Windows");

    JComponent panel = new JPanel();
    panel.removeAll();
    panel.setLayout(new GridBagLayout());

    GridBagConstraints messageConstraints = new GridBagConstraints();
    messageConstraints.gridy = 0;
    messageConstraints.gridx = 0;
    // 17 is GridBagConstraints.WEST, so the labels are left-aligned.
    messageConstraints.anchor = 17;
    panel.add(createLabel("Open_How_Message"), messageConstraints);

    // Each row clones the previous constraints and increments gridy, so the rows stack one below
    // another.
    GridBagConstraints queryConstraints = (GridBagConstraints)messageConstraints.clone();
    queryConstraints.gridy += 1;
    panel.add(createLabel("Open_How_Query"), queryConstraints);

    GridBagConstraints oneWindowConstraints = (GridBagConstraints)queryConstraints.clone();
    oneWindowConstraints.gridy += 1;
    // Adds a 15-pixel gap above the radio buttons. The clone copies the insets, so the next row
    // subtracts the gap again; with a starting top of 0, this row gets 15 and the next gets 0.
    oneWindowConstraints.insets.top += 15;
    panel.add(this.oneWindowButton, oneWindowConstraints);

    GridBagConstraints manyWindowsConstraints = (GridBagConstraints)oneWindowConstraints.clone();
    manyWindowsConstraints.gridy += 1;
    manyWindowsConstraints.insets.top -= 15;
    panel.add(this.manyWindowsButton, manyWindowsConstraints);

    GridBagConstraints lastConstraints = (GridBagConstraints)manyWindowsConstraints.clone();
    lastConstraints.gridy += 1;
    // 13 is GridBagConstraints.EAST, so the one-file button sits at the right of the last row.
    lastConstraints.anchor = 13;
    panel.add(this.oneFileButton, lastConstraints);

    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(this.oneFileButton);
    buttonGroup.add(this.oneWindowButton);
    buttonGroup.add(this.manyWindowsButton);
    // One window is preselected, so pressing OK without changing anything yields 1.
    buttonGroup.setSelected(this.oneWindowButton.getModel(), true);

    return panel;
  }

  public int getSelectedOption() {
    return this.selectedOption; }

  protected void okAction() {
    // The ButtonGroup allows at most one button to be selected at a time.
    if (this.oneFileButton.isSelected()) {
      this.selectedOption = 0;
    } else if (this.oneWindowButton.isSelected()) {
      this.selectedOption = 1;
    } else if (this.manyWindowsButton.isSelected()) {
      this.selectedOption = 2;
    }
    super.okAction();
  }

  protected void cancelAction() {
    this.selectedOption = -1;
    super.cancelAction();
  }

  protected String getResourcePath() {
    return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus"; }

}
