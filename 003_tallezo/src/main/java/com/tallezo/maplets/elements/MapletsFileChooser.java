package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * A subclass of MapleFileChooser that places itself in a non-modal dialog
 * and runs optional actions when the user approves or cancels the
 * directory/file selector.
 */
public class MapletsFileChooser extends MapleFileChooser
{
	// File dialog element that created this chooser.
	MFileDialog fileDialog = null;

	// The dialog title (independent of a new dialog)
	private String dialogTitle = null;
	
	// The dialog that holds this file chooser
	private JDialog dialog = null;

	// The parent Component of the JDialog.
	protected Component owner = null;
	
	// Flag to indicate whether the dialog should be closed
	// when the user selects 'approve'
	private boolean closeOnApprove = true;
	
	// An action to execute upon user's approval of selected file
	private MAction approveAction = null;

	// An action to execute upon user's canceling file dialog.
	private MAction cancelAction = null;

	// The last selected file.
	private static File lastSelectedFile = null;
	
	// Open button text restored when the selection is approved or cancelled.
	private String openButtonText = "";
	
	/**
	 * Creates a new Maplets File Chooser object.
	 */
	public MapletsFileChooser(MFileDialog fileDialog)
	{
		// fileDialog may be null; approve and cancel check for null before asking it to reset.
		super();
		this.fileDialog = fileDialog;
	} // MapletsFileChooser()

	/**
	 * This text is written back to the global FileChooser.directoryOpenButtonText default on
	 * approve or cancel. It stays empty until set.
	 */
	public void setOpenButtonText(String text)
	{
		openButtonText = text;
	}
	
	/**
	 * Builds the non-modal dialog holding this file chooser and positions it
	 * relative to the owner; the dialog itself is not made visible here.
	 * The result of the selection is not known yet, so ERROR_OPTION is returned.
	 */
	public int showDialog(final Component owner, String approveButtonText)
	{
		// store the parent component of the dialog
		this.owner = owner;
		
		if (approveButtonText != null) 
        {
			this.setApproveButtonText(approveButtonText);
			
			// UIManager defaults are global, so every chooser UI built afterwards picks this text
			// up until approve or cancel overwrites it.
			UIManager.put("FileChooser.directoryOpenButtonText", approveButtonText);
			
			this.setDialogType(JFileChooser.CUSTOM_DIALOG);
			
		} // if 
        else if (RuntimePlatform.isMac()) {
            // On the Mac the custom dialog type is used even when no approve text is given.
            this.setDialogType(JFileChooser.CUSTOM_DIALOG);
        } // else

		// retrieve the filechooser title
		Object oldTitle = null;		
		// A title set through setDialogTitle wins; otherwise the UI's default title for this
		// chooser is used.
		String title = (getDialogTitle() != null)
						 ? dialogTitle
						 : getUI().getDialogTitle(this);
		
        // create a dialog with the file browser, attached to the owner
		// when it is a dialog or frame
		if (owner instanceof Dialog) {
			dialog = new JDialog((Dialog)owner, title, false);
		} // if
		else if (owner instanceof Frame) {
			dialog = new JDialog((Frame)owner, title, false);
		} // else if
        else {
            // With no Frame or Dialog owner the dialog is created ownerless.
            dialog = new JDialog((Frame)null, title, false);
        } // else
		
		Container pane = dialog.getContentPane();
		pane.setLayout(new BorderLayout());
		pane.add(this, BorderLayout.CENTER);
		// Pack before positioning so the final size is known when centring on the owner.
		dialog.pack();
        dialog.setLocationRelativeTo(owner);

		// The caller must show getDialog() itself; the outcome arrives later through
		// approveSelection, cancelSelection and action events.
		return JFileChooser.ERROR_OPTION;
	} // showDialog()

	/**
	 * Returns the dialog holding this file chooser.
	 * @return javax.swing.JDialog
	 */
	public JDialog getDialog()
	{
		return dialog;
	} // getDialog()

	/**
	 * Sets the approve action.
	 * @param action the approve action.
	 */
	public void setApproveAction(MAction action)
	{
		this.approveAction = action;
	} // setApproveAction()

	/**
	 * Sets the cancel action.
	 * @param action the cancel action.
	 */
	public void setCancelAction(MAction action)
	{
		this.cancelAction = action;
	} // setCancelAction()

	/**
	 * Sets the close on approve flag.
	 * @param closeOnApprove a flag to determine if the dialog should be closed.
	 */
	public void setCloseOnApprove(Boolean closeOnApprove)
	{
		// Unboxing a null argument throws NullPointerException.
		this.closeOnApprove = closeOnApprove.booleanValue();
	} // setCloseOnApprove()

	/**
	 * Called when the user approves the selection.
	 */
	public void approveSelection()
	{
		// restore the open button text
		UIManager.put("FileChooser.directoryOpenButtonText",
					  openButtonText);
		
		File tempFile = getSelectedFile();
		File selectedFile = null;
		try
		{
			// The returned file may differ from the selection; if it cannot be read, nothing else
			// runs and the dialog stays open.
			selectedFile = getWindowsShortcut(tempFile);	
			if (selectedFile != null)
			{	
				// a directory was chosen, so browse into it instead
				if (selectedFile.isDirectory())
				{
					// Choosing a directory browses into it. The dialog stays open and no action
					// runs.
					setCurrentDirectory(selectedFile);
					setSelectedFile(null);
					rescanCurrentDirectory();
					return;
				}
				
				if (!selectedFile.equals(tempFile))
				{
					// Storing the resolved file also updates lastSelectedFile.
					setSelectedFile(selectedFile);
					selectedFile = getSelectedFile();
				}
			}
		}
		catch(java.lang.reflect.InvocationTargetException e)
		{
			// couldn't read the link target, so there's no point in trying
			// to execute the action or anything else, so just return.
			return;	
		}
		
		if (approveAction != null)
		{
			// Execute the action, requesting the evaluation result only when
			// the referenced element is a Command Evaluate.
			try
			{
				// The evaluation result is requested only when the referenced element is an
				// MCommandEvaluate. If the reference cannot be found, the action is skipped.
				String elementRef = approveAction.getElement().getAttribute("reference");
				if (approveAction.getMapletContext().getElement(elementRef) instanceof MCommandEvaluate)
					approveAction.execute(true);
				else
					approveAction.execute(false);	
			} catch (ElementNotFoundException enfe) {}
        }
		
		// When false, the approve action runs on every approval, but the dialog stays open, with
		// no event or reset.
		if (closeOnApprove)
		{
			// broadcast a message that the dialog has been approved
			fireActionPerformed("ApproveSelection");
			
			// close the dialog
			dialog.dispatchEvent(new WindowEvent(dialog,
												 WindowEvent.WINDOW_CLOSED));
			dialog.dispose();
			if (this.fileDialog != null)
			{
				// let the file dialog element reset itself
				this.fileDialog.releaseDialog();
			}
			// A later showDialog builds a fresh dialog, and setDialogTitle skips the dialog while
			// it is null.
			dialog = null;
		}
	} // approveSelection()

	/**
	 * Called when the user cancels the selection.
	 */
	public void cancelSelection()
	{
		// restore the open button text
		UIManager.put("FileChooser.directoryOpenButtonText",
					  openButtonText);
		// Cancel always closes the dialog, whatever closeOnApprove says.
		if (cancelAction != null)
			cancelAction.execute(false);

		// broadcast a message that the dialog has been cancelled
		fireActionPerformed("CancelSelection");

		// close the dialog
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
		dialog.dispose();
		
		if (this.fileDialog != null)
		{
			// let the file dialog element reset itself
			this.fileDialog.releaseDialog();
		}
		dialog = null;
	} // cancelSelection()

	/**
	 * This method sets the dialog title and stores this title so it can
	 * be returned by the getDialogTitle() public interface method.
	 */
	public void setDialogTitle(String title)
	{
		String oldTitle = dialogTitle;
		dialogTitle = title;
		super.setDialogTitle(dialogTitle);
		if (dialog != null)
			dialog.setTitle(dialogTitle);
		firePropertyChange("DialogTitleChangedProperty", oldTitle, dialogTitle);
	} // setDialogTitle()

	/**
	 * This public interface method returns the dialog title that was last set by
	 * the setDialogTitle() method.
	 */
    public String getDialogTitle() {
		// Returns null until setDialogTitle is called, so showDialog falls back to the UI title.
		return this.dialogTitle;
	} // getDialogTitle()

	/**
	 * Sets the selected file and remembers every non-null selection so it
	 * can be obtained later via getLastSelectedFile().
	 */
	public void setSelectedFile(File file)
	{
		super.setSelectedFile(file);
		// Null is not stored, so clearing the selection keeps the previous file.
		if (file != null)
			lastSelectedFile = file;  // store the last selected file here.
	} // setSelectedFile()

	/**
	 * Returns the last non-null file that was selected.
	 */
	public File getLastSelectedFile()
	{
		// The field is static, so this is the last file chosen in any instance.
		return lastSelectedFile;
	} // getLastSelectedFile()

} // class MapletsFileChooser
