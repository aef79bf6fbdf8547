/*
 * Builds the strip of controls shown above a task help topic; it uses a flow layout whose
 * preferred height grows as the parent narrows. Only in task mode does it create and add a copy
 * button, two insert buttons, a new-worksheet checkbox and a display checkbox. Every action reads
 * the topic to use from the owner's getCurrentTopic at click time. The new-worksheet checkbox
 * decides whether each insert button goes through insertIntoNewWorksheet or
 * insertIntoCurrentWorksheet. When the owner is a BrowseHelpDialog, the constructor reads that
 * dialog's read-only flag and each completed insert clears it.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMenu;
import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Provides a toolbar of the utilities used in the task display
 */
public class TaskToolbar extends JPanel {

    /**
     * Supplies the current topic; the code also checks whether it is a BrowseHelpDialog to read or
     * clear its read-only flag.
     */
    protected HelpHost owner;
    /**
     * When false, the constructor creates only the two text fields, so the buttons and checkboxes
     * stay null.
     */
    protected boolean taskMode;
    // Toolbar elements
    protected JButton copyButton;
    /**
     * Read on every insert click, so changing it after construction changes where the next insert
     * goes.
     */
    protected JCheckBox newWorksheetCheckBox;
    protected JButton currentWorksheetButton;
    protected JButton minimalWorksheetButton;
    protected JTextField titleField;
    protected JTextField descriptionField;
    protected JPanel topPanel;
    protected JPanel bottomPanel;
    protected JCheckBox displayCheckBox;

    /**
     * The given itemListener is attached only to the display checkbox, and only in task mode.
     */
    public TaskToolbar(HelpHost owner, ItemListener itemListener, boolean taskMode) {
        super();
        this.owner = owner;
        this.taskMode = taskMode;

        WmiResourcePackage strings = WmiHelpFrameWindow.getResourceBundle();

        setLayout(new FlowLayout(FlowLayout.LEFT));

        // Set up the text fields
        titleField = new JTextField();
        // The column counts fix the preferred widths in characters; both fields are display-only
        // and are filled by setTopic.
        titleField.setColumns(25);
        titleField.setEditable(false);
        descriptionField = new JTextField();
        descriptionField.setColumns(45);
        descriptionField.setEditable(false);

        if (taskMode) {

            String copyLabel = strings.getStringForKey("TASK_copyLabel");
            copyButton = new JButton(copyLabel);
            copyButton.setOpaque(false);
            copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    copyToClipboard();
                }
            });

            String newWksLabel = strings.getStringForKey("TASK_newWksLabel");
            newWorksheetCheckBox = new JCheckBox(newWksLabel);
            newWorksheetCheckBox.setOpaque(false);
            // A BrowseHelpDialog owner seeds the checkbox from its read-only flag; if there is no
            // recent worksheet window or it has no model, the box is forced on and disabled, so
            // both insert buttons can only create a new worksheet.
            if (owner instanceof BrowseHelpDialog) {
                boolean roValue = ((BrowseHelpDialog) owner).getReadOnly();
                newWorksheetCheckBox.setSelected(roValue);
                WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getWorksheetManager().getMostRecentWorksheetWindow();
                if (activeWindow == null || activeWindow.getWorksheetModel() == null) {
                    newWorksheetCheckBox.setEnabled(false);
                    newWorksheetCheckBox.setSelected(true);
                }
            }
            
            String displayLabel = strings.getStringForKey("TASK_displayLabel");
            displayCheckBox = new JCheckBox(displayLabel);
            displayCheckBox.setOpaque(false);
            displayCheckBox.addItemListener(itemListener);           
            // For a BrowseHelpDialog owner the display checkbox always starts cleared, whatever
            // listener was given.
            if (owner instanceof BrowseHelpDialog) {
                displayCheckBox.setSelected(false);
            }

            String currWksLabel = strings.getStringForKey("TASK_currWksLabel");
            currentWorksheetButton = new JButton(currWksLabel);
            currentWorksheetButton.setOpaque(false);
            currentWorksheetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Both insert buttons share this choice and differ only in the style name they
                    // pass on unchanged.
                    if (newWorksheetCheckBox.isSelected()) {
                        insertIntoNewWorksheet("Task Default");
                    } else {
                        insertIntoCurrentWorksheet("Task Default");
                    }
                }
            });

            String minWksLabel = strings.getStringForKey("TASK_minWksLabel");
            minimalWorksheetButton = new JButton(minWksLabel);
            minimalWorksheetButton.setOpaque(false);
            minimalWorksheetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    if (newWorksheetCheckBox.isSelected()) {
                        insertIntoNewWorksheet("2");
                    } else {
                        insertIntoCurrentWorksheet("2");
                    }
                }
            });

            // The add order sets the left-to-right order and is the order getPreferredSize walks
            // when deciding where rows wrap.
            add(copyButton);
            add(currentWorksheetButton);
            add(minimalWorksheetButton);
            add(newWorksheetCheckBox);
            add(displayCheckBox);
        }
    }

    /**
     * Set the current task to use in this toolbar
     *
     * @param contextModel
     */
    public void setTopic(WmiWorksheetModel contextModel) {
        // Models without task data leave both fields showing their previous text; contextModel
        // must not be null.
        if (contextModel.containsTaskData()) {
            WmiTaskManager taskDef = contextModel.getTaskManager();
            String name = taskDef.getTaskName();
            String category = taskDef.getTaskDescription();

            titleField.setText(name);
            // Moving the caret to 0 keeps the start of a long name visible instead of its end.
            titleField.setCaretPosition(0);
            descriptionField.setText(category);
            descriptionField.setCaretPosition(0);

        }
    }

    /**
     * The null checks let this recolor only the sub-panels that have been assigned before
     * delegating to the base panel.
     */
    public void setBackground(Color color) {
        if (bottomPanel != null) {
            bottomPanel.setBackground(color);
        }
        if (topPanel != null) {
            topPanel.setBackground(color);
        }
        super.setBackground(color);
    }

    // Copy the current task to the clipboard
    protected void copyToClipboard() {
        // Expects the owner to have a current topic with content; if no transferable can be made
        // from the text, the method does nothing.
        String helpTopicContent = owner.getCurrentTopic().getContent().getText();
        WmiWorksheetTransfer clipboardTransfer = WmiWorksheetTransfer.createNativeTaskTransferable(helpTopicContent);
        if (clipboardTransfer != null) {
            Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            if (systemClipboard != null) {
                // Passing null as the clipboard owner means no lost-ownership callback is
                // received; a missing system clipboard only beeps.
                systemClipboard.setContents(clipboardTransfer, null);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }

    }

    // Handle inserting the task into a new worksheet
	protected void insertIntoNewWorksheet(String styleName) {
        // Creates a fresh worksheet, inserts the topic text with the given style, then removes the
        // execution group the new worksheet started with so only the inserted content remains.
        WmiResourcePackage strings = WmiHelpFrameWindow.getResourceBundle();
        HelpTopic currentTopic = owner.getCurrentTopic();
        HelpContentSource hcs = currentTopic.getContent();
        WmiWorksheetWindow wksWindow = WmiWorksheetFileNewWorksheet.newWorksheet(false, true);
        WmiWorksheetView wksView = wksWindow.getWorksheetView();
        WmiWorksheetModel wksModel = (WmiWorksheetModel) wksView.getModel();
        try {
            // The update and the caret placement at offset 0 happen under the write lock; the
            // finally block releases it even when either step throws.
            WmiModelLock.writeLock(wksModel, true);
            wksModel.update(null);
            wksView.updatePosition(new WmiModelPosition(wksModel, 0), 0);
        } catch (WmiNoUpdateAccessException e) {
            ExceptionDialog.report(e);
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            WmiModelLock.writeUnlock(wksModel);
        }
        // Looked up before the insertion, so this is the worksheet's original first group and not
        // one added by openHelpTopic.
        WmiView groupView = WmiViewUtil.findFirstDescendantOfTag(wksView, WmiWorksheetTag.EXECUTION_GROUP);
        String col = strings.getStringForKey("TASK_undoInsertNew");
        BrowseHelpDialog.openHelpTopic(hcs.getText(), wksWindow, col, styleName);
        WmiModel groupModel = groupView.getModel();
        // Remove the initial group of the new worksheet
        WmiSelection groupSelection = null;
        // Takes a read lock only if this thread does not already hold the write lock, and records
        // that so the finally block releases only a lock it took.
        boolean readLocked = !WmiModelLock.ownsWriteLock(wksModel) && WmiModelLock.readLock(wksModel, true);
        try {
            // Offsets 0 to -1 on the group model span the whole original group, which
            // deleteSelection then removes.
            groupSelection = wksView.getSelectionManager().createSelection(
                new WmiModelPosition(groupModel, 0), new WmiModelPosition(groupModel, -1));
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (readLocked) WmiModelLock.readUnlock(wksModel);
        }
        if (groupSelection != null) {
            groupSelection.deleteSelection();
        }
        WmiWorksheetModel rwm = (WmiWorksheetModel) wksView.getModel();
        // Flushing after the deletion leaves the new worksheet with no undo steps from its setup.
        rwm.getUndoManager().flush();


        // Records the topic title in the most-recently-used list only after the insert has run.
        WmiWorksheetToolsMenu.updateMru(currentTopic.getTitle());

        if (owner instanceof BrowseHelpDialog) {
            BrowseHelpDialog bhd = (BrowseHelpDialog) owner;
            bhd.setReadOnly(false);
        }

    }

    // Handle inserting the task into the current worksheet
    protected void insertIntoCurrentWorksheet(String styleName) {

        // Inserts into the most recently used worksheet window; when there is none, nothing is
        // inserted, the used-list is not updated and the dialog flag is left alone.
        WmiResourcePackage strings = WmiHelpFrameWindow.getResourceBundle();
        HelpTopic currentTopic = owner.getCurrentTopic();
        HelpContentSource hcs = currentTopic.getContent();

        WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow previousFrame = worksheetManager.getMostRecentWorksheetWindow();
        String col = strings.getStringForKey("TASK_undoInsertCurr");
        if (previousFrame != null) {
            BrowseHelpDialog.openHelpTopic(hcs.getText(), previousFrame, col, styleName);
            WmiWorksheetToolsMenu.updateMru(currentTopic.getTitle());
            if (owner instanceof BrowseHelpDialog) {
                BrowseHelpDialog bhd = (BrowseHelpDialog) owner;
                bhd.setReadOnly(false);
                
            }
            // Brings the target window forward after the insert so the user sees the inserted
            // content.
            worksheetManager.activateWindow(previousFrame);
            if (previousFrame instanceof WmiWorksheetFrameWindow) {
            }
        }
    }

    /* (non-Javadoc)
     * @see java.awt.Component#getPreferredSize()
     */
    public Dimension getPreferredSize() {
        // Holding the tree lock, as AWT layout code does, keeps the component list fixed while it
        // is measured; the parent must exist because its width is the wrap limit.
        synchronized (getTreeLock()) {
            FlowLayout layout = (FlowLayout) getLayout();
            int hGap = layout.getHgap();
            int vGap = layout.getVgap();

            Container parent = getParent();
            int devWidth = parent.getWidth();

            // our running size
            int ourWidth = 0;
            int ourHeight = 0;
            // accumulated size for the row so far
            int rowWidth = hGap;
            int rowHeight = 0;

            for (int index = 0; index < getComponentCount(); index++) {
                Component comp = getComponent(index);
                Dimension compSize = comp.getPreferredSize();

                // If this component will not fit completely on the current row,
                // then start a new row, otherwise add it to the current row
                if (rowWidth + compSize.width < devWidth) {
                    // Put this component on the current row
                    rowHeight = Math.max(rowHeight, compSize.height);
                    // Example with the default 5-pixel gaps, a 200-pixel parent and three 80-by-25
                    // buttons: rowWidth goes 5, 90, 175; the third button fails 175 + 80 < 200 and
                    // starts a new row.
                    rowWidth += compSize.width + hGap;
                } else {

                    // Closes the finished row; in the example ourHeight becomes 25 + 5 = 30.
                    ourHeight += rowHeight + vGap;

                    rowHeight = compSize.height;

                    // The new row starts with the component plus a gap on each side; in the
                    // example rowWidth becomes 80 + 10 = 90.
                    rowWidth = compSize.width + (2 * hGap);
                }
            }
            // Add the final row to the total height
            ourHeight += rowHeight + (2 * vGap);

            // Return the calculated size
            return new Dimension(rowWidth, ourHeight);
        }
    }

    public Dimension getMinimumSize() {
        // This component should be resizeable down to 1x1 because the minimum
        // size of the parent will be controlled by the size of this component as well.
        // The layout will just draw the available buttons
        return new Dimension(1, 1);
    }

    /**
     * @return the displayCheckBox
     */
    public JCheckBox getDisplayCheckBox() {
        // Null when the toolbar was built with taskMode false.
        return displayCheckBox;
    }
}
