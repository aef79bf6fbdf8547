/*
 * Turns the current worksheet selection into a user task for the task palette. doCommand reads the
 * selection from the view's clipboard manager as native-flavor markup and wraps it into a complete
 * worksheet document string. It then opens a naming dialog that holds that string and the source
 * model. The dialog's OK path looks up the topic asynchronously and asks for confirmation if the
 * name is taken. It then adds the topic to the task help database and, on success, refreshes and
 * shows the Tasks palette. The Advanced button hands the same data to a save-task dialog instead.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiTaskPalette;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpFileUtil;
import com.tallezo.worksheet.help.dialog.WmiHelpSaveTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.FlowLayout;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This command creates a task for help in the task palette
 * based off of the currently selected region.
 */
public class WmiWorksheetEditCreateTask extends WmiWorksheetEditCommand
{
    
    private static final long serialVersionUID = -7595482892694674164L;
    
    /**
     * True once the task database has been created; otherwise false.
     */
    private static boolean isDatabaseExists = false;
    
    /**
     * The unique name of this command.
     */
    public static final String COMMAND_NAME = "Edit.CreateTask"; //$NON-NLS-1$

    /**
     * Creates a new <CODE>WmiWorksheetEditCreateTask</CODE> instance.
     */
    public WmiWorksheetEditCreateTask()
    {
        super(COMMAND_NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The flag is static, so the task database is created only on the first invocation across
        // all instances of this command, before any topic lookup or insert uses it.
        if (!isDatabaseExists) {
            WmiHelpManager.getInstance().createDatabase(WmiTaskPalette.TASK_DATABASE_PATH);
            isDatabaseExists = true;
        }
        
        // The command relies on its event coming from the worksheet view itself; the view supplies
        // the clipboard manager, the model and the window lookup used below.
        WmiWorksheetView view = (WmiWorksheetView) e.getSource();
        Transferable transferable = null;
        if (view != null) {
            WmiClipboardManager clipboardManager = view.getClipboardManager();
            
            if (clipboardManager != null) {
                // The transferable carries the selected content; it is read below only in the
                // worksheet's native flavor.
                transferable = clipboardManager.createTransferable(false);
            }
            
        }
        
        String contents = null;
        
        if (transferable != null) {
            try {
                // If that flavor is unsupported or cannot be read, the stack trace is printed and
                // contents stays null, so the dialog later adds the whole source worksheet instead
                // of a fragment.
                contents = (String)transferable.getTransferData(WmiWorksheetTransfer.NATIVE_FLAVOR);
            } 
            catch (UnsupportedFlavorException ex) {
                ex.printStackTrace();
            } 
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        
        // This unwraps a single text field. For example,
        // "<Worksheet><Text-field>a</Text-field></Worksheet>" first loses the leading 11-character
        // "<Worksheet>" and is then cut at "</Worksheet>", leaving "<Text-field>a</Text-field>"
        // for the next step.
        if (contents != null && contents.startsWith("<Worksheet><Text-field>")) {
            String str = contents.substring(new String("<Worksheet>").length());
            contents = str.substring(0, str.indexOf("</Worksheet>"));
        }
        
        // A bare text field is placed inside a presentation block holding one group whose input is
        // shown and output hidden. This step must follow the unwrapping above, or a wrapped text
        // field would never reach it.
        if (contents != null && contents.startsWith("<Text-field>")) {
            contents = "<Presentation-Block><Group view=\"presentation\" hide-input=\"false\" hide-output=\"true\" inline-output=\"false\"><Input>" + contents +
                        "</Input></Group></Presentation-Block>";
        }
        
        // If we don't have the XML version and the Worksheet tag, those need to be added
        //
        if (contents != null && !contents.startsWith("<Worksheet>") && !contents.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")) {
            // For example, "<Presentation-Block>...</Presentation-Block>" becomes the XML
            // declaration followed by
            // "<Worksheet><Presentation-Block>...</Presentation-Block></Worksheet>". Content that
            // already begins with the declaration is left unchanged by both branches.
            contents = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet>" + contents + "</Worksheet>";
        }
        // If we don't have the version but we do have the Worksheet tag, then add the version
        //
        else if (contents != null && !contents.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")){
            contents = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + contents;
        }
        
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        // The window lookup may yield null; the dialog is then built with a null parent frame,
        // which is also what the Advanced save dialog receives.
        WmiWorksheetWindow workspace = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
        JFrame frame = null;
        if (workspace != null) {
            frame = workspace.getFrameWindow();
        }
        WmiCreateTaskDialog createTaskDialog = new WmiCreateTaskDialog(frame, contents, model);
        createTaskDialog.setVisible(true);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEnabled(WmiView currentView)
    {
        WmiMathDocumentView docView = null;
        if (currentView != null) {
            docView = currentView.getDocumentView();
        }
        // Enabled only for worksheet document views with a non-null selection; database creation
        // and reading the selection happen only in doCommand.
        return (docView instanceof WmiWorksheetView && docView.getSelection() != null);
    }
    
    /**
     * A dialog for naming a task and some advanced options for saving the task
     */
    private static class WmiCreateTaskDialog extends WmiWorksheetDialog
    {
        /**
         * Serialization constant
         */
        private static final long serialVersionUID = -3979959507996551450L;
        
        /**
         * The path of the Edit resource bundle
         */
        private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.edit.resources.Edit"; //$NON-NLS-1$

        /**
         * Field for the name of the task to be created.
         */
        private JTextField _taskNameField;

        /**
         * The currently selected content from a document view.
         */
        private final String _taskContents;

        /**
         * The currently selected worksheet intance.
         */
        private final WmiWorksheetModel _sourceWorksheet;

        /**
         * The worksheet frame instance.
         */
        private final JFrame _frame;

        /**
         * Constructs a dialog for the <strong>Create Task</strong> action.
         *
         * @param parentFrame The parent frame window.
         * @param taskContents The document content selection.
         * @param model The source worksheet.
         */
        public WmiCreateTaskDialog(JFrame parentFrame, String taskContents, WmiWorksheetModel model)
        {
            // The fields are assigned before layoutDialog() runs, so they are already set if
            // layout calls addComponents, whose Advanced listener reads _frame, _sourceWorksheet
            // and _taskContents.
            super(parentFrame);
            _frame = parentFrame;
            _taskContents = taskContents;
            _sourceWorksheet = model;
            layoutDialog();
        }

        /**
         * Adds the task name entry, confirmation button and, and the ability to manually save a task
         */
        protected void addComponents()
        {
            setTitle("CreateTask_Title"); //$NON-NLS-1$

            JPanel content = new JPanel();
            content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
            JLabel nameLabel = new JLabel(mapResourceKey("CreateTask_Name_Label")); //$NON-NLS-1$
            // Forty columns is only a preferred width; the name length is not limited here.
            _taskNameField = new JTextField(40);
            JPanel namePanel = new JPanel();
            namePanel.setLayout(new BoxLayout(namePanel, BoxLayout.X_AXIS));
            namePanel.add(nameLabel);
            namePanel.add(_taskNameField);
            content.add(namePanel);

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(createOKButton());
            buttonPanel.add(createCancelButton("Close")); //$NON-NLS-1$

            JButton button = createButton(mapResourceKey("CreateTask_AdvancedButton_Label")); //$NON-NLS-1$
            buttonPanel.add(button);
            // The Advanced path builds the save-task dialog with the same frame, worksheet and
            // contents, disposes this dialog first, then shows the new one. Any name typed here is
            // not passed on.
            button.addActionListener(new ActionListener() {

                /* 
                 * (non-Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e)
                {
                    WmiHelpSaveTaskDialog saveDialog = new WmiHelpSaveTaskDialog(_frame, _sourceWorksheet, true, _taskContents);
                    WmiCreateTaskDialog.this.dispose();
                    saveDialog.show();
                }
                
            });
            content.add(buttonPanel);
            getContentPane().add(content);
        }
        
        /**
         * Creates a new task
         */
        protected void okAction()
        {
            // Because of trim(), a name made only of spaces closes the dialog without creating a
            // task.
            String taskName = _taskNameField.getText().trim();

            if (taskName.equals("")) { //$NON-NLS-1$
                dispose();
                return;
            }
                // For the name "Integrate", the topic is "Task/User Tasks/Integrate" and the
                // table-of-contents entry is "Tasks/User Tasks/Integrate"; only the topic name is
                // normalized before being stored.
                String topicName = "Task/User Tasks/" + taskName; //$NON-NLS-1$
                String tocName = "Tasks/User Tasks/" + taskName; //$NON-NLS-1$

                // Normalise the topic name.
                final String userTopicName = WmiHelpFileUtil.normalize(topicName);

                // The existence lookup uses the raw topic name, while addTopic below receives the
                // normalized one; the result arrives through the callback, not as a return value.
                WmiTaskPalette.getTaskTopicName(topicName, new HelpCallback<WmiHelpKey>() {

                    @Override
                    public void onResult(final WmiHelpKey topicKey)
                    {
                        // Whatever thread delivers the lookup result, the confirmation dialog and
                        // the topic insert run later on the Swing event thread.
                        SwingUtilities.invokeLater(new Runnable() {

                            @Override
                            public void run()
                            {
                                boolean isTopicExist = false;
                                
                                // A non-null key means a topic with this name already exists. The
                                // user must confirm, and a reply of 3 aborts with nothing added.
                                // Any other reply sets isTopicExist, which addTopic receives as
                                // its existing-topic flag.
                                if (topicKey != null) {
                                    WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.dialog.resources.Dialog", WmiCreateTaskDialog.this); //$NON-NLS-1$
                                    dialog.setTitle(mapResourceKey("CreateTask_TaskExists_Title")); //$NON-NLS-1$
                                    dialog.setMessage(mapResourceKey("CreateTask_TaskExists_Message")); //$NON-NLS-1$
                                    dialog.setMessageType(105);
                                    dialog.setOptionType(2);
                                    int retval = dialog.showDialog();

                                    // user choose cancel
                                    if (retval == 3) {
                                        dispose();

                                        return;
                                    } else {
                                        isTopicExist = true;
                                    }
                                    WmiCreateTaskDialog.this.dispose();
                                }

                                // On success the default task palettes are rebuilt and the
                                // "Tasks_Default" palette is shown on the event thread; a failed
                                // insert shows nothing.
                                HelpCallback<Boolean> callback = new HelpCallback<Boolean>() {

                                    @Override
                                    public void onResult(final Boolean success)
                                    {
                                        SwingUtilities.invokeLater(new Runnable()
                                        {
                                            public void run()
                                            {
                                                if (success) {
                                                    // Now update the palette, and show the Tasks palette
                                                    WmiWorksheetDockPanel.getPaletteManager().updateDefaultTaskPalettes();
                                                    WmiShowPaletteCommand.showPalette("Tasks_Default", -1); //$NON-NLS-1$
                                                }
                                            }
                                        });
                                    }
                                };

                                // Non-empty selected markup is stored as the topic body; null or
                                // empty contents make addTopic take the whole source worksheet.
                                // The other arguments are identical in both calls.
                                if (_taskContents != null && !_taskContents.isEmpty()) {
                                    WmiHelpManager.getInstance().addTopic(userTopicName, tocName, "", WmiTaskPalette.TASK_DATABASE_PATH, false, //$NON-NLS-1$
                                            _taskContents, true, null, null, isTopicExist, callback);
                                } else {
                                    WmiHelpManager.getInstance().addTopic(userTopicName, tocName, "", WmiTaskPalette.TASK_DATABASE_PATH, false, //$NON-NLS-1$
                                            _sourceWorksheet, true, null, null, isTopicExist, callback);
                                }
                            }
                        });
                    }});
                // The dialog closes immediately; the lookup and insert continue in the callbacks,
                // which still use this dialog as the parent of the confirmation message.
                dispose();
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#getResourcePath()
         */
        @Override
        protected String getResourcePath()
        {
            // The Edit bundle path is the one this dialog reports to WmiWorksheetDialog for its
            // resource lookups.
            return RESOURCE_PATH;
        }
    }
}
