package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.workbook.commands.WmiOpenWorkbookAttachment;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * The {@code WmiWorkbookExplorerOpenExternalCommand} opens an attachment or another
 * type of file by using the system-specific commands to open the file from the
 * system file browser.
 */
public class WmiWorkbookExplorerOpenExternalCommand extends WmiWorkbookExplorerCommand
{

	private static final long serialVersionUID = 0L;

	/**
	 * The string constant uniquely identifying this command
	 */
	public static final String COMMAND_NAME = "Explorer-Popup.OpenExternal";

	/**
	 * Creates a new instance of the command using default settings.
	 */
	public WmiWorkbookExplorerOpenExternalCommand()
	{
		this(COMMAND_NAME);
	}

	/**
	 * Creates a custom command for this type by name.
	 * 
	 * @param commandName
	 *            the name of the custom command to return
	 */
	protected WmiWorkbookExplorerOpenExternalCommand(String commandName)
	{
		super(commandName);
	}

	/**
	 * Subclasses override this to open something other than the attachment itself. It is called on
	 * the Swing event thread with the path that the workbook callback delivers.
	 */
	public File getFileToOpen(String filepath)
	{
		return new File(filepath);
	}

	/**
	 * The node comes from the tree path that opened the context menu, not from the tree selection.
	 * The attachment path arrives asynchronously, so nothing is opened before this method returns.
	 */
	public void doCommand(ActionEvent evt)
	{
		// get current node for this command selection
		WmiExplorerTreeNode node = (WmiExplorerTreeNode)((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
		// get user object for explorer tree node
		WmiExplorerNode userObject = (WmiExplorerNode)node.getUserObject();

		// just double-check we actually got a user object
		if (userObject == null)
			return;

		new WmiOpenWorkbookAttachment(userObject.getWorkbookName(), userObject.getId(), new WmiWorkbookCallback<String>()
		{
			@Override
			public void onResult(final String filepath)
			{
				// Opening is queued on the Swing event dispatch thread rather than run on the
				// thread that delivers the callback.
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						openFile(getFileToOpen(filepath));
					}
				});
			}
		}).invokeAsync();
	}

	/**
	 * The default viewer is tried first; a platform command is used only if that returns false.
	 * Other platforms get no fallback. Failures are logged or ignored and never thrown.
	 */
	public static void openFile(File file)
	{
		boolean openFile = WmiWorkbookExplorerOpenExternalCommand.openFileInDefaultViewer(file);
		if (!openFile)
		{
			if (RuntimePlatform.isMac())
			{
				String cmd = "open -a finder "+file.getAbsolutePath();
				try
				{
					// The array form passes the absolute path as one argument, so spaces in it are
					// kept.
					Runtime.getRuntime().exec(new String[] { "open", "-a", "finder", file.getAbsolutePath() });
				}
				catch (IOException ex)
				{
					WmiConsoleLog.error("Error while executing command: "+cmd);
				}
			}
			else if (RuntimePlatform.isWindows())
			{
				String cmd = "rundll32 SHELL32.DLL,ShellExec_RunDLL "+file.getAbsolutePath();
				try
				{
					Runtime.getRuntime().exec(cmd);
				}
				catch (IOException ex)
				{
					WmiConsoleLog.error("Error while executing command: "+cmd);
				}
			}
			else if (RuntimePlatform.isLinux())
			{
				// These are tried in order, and the loop stops at the first one whose process
				// starts. An IOException moves on to the next. Exit status is not checked.
				String[] openCmds = new String[] { "xdg-open", "kde-open", "gnome-open" };
				for (String cmd : openCmds)
				{
					try
					{
						Runtime.getRuntime().exec(new String[] { cmd, file.getAbsolutePath() });
						break;
					}
					catch (IOException ex)
					{
						// try the next command
					}
				}
			}
		}
	}

	/**
	 * Open the given file in the default viewer for its file type, rather than opening it in
	 * the system file browser.
	 *
	 * @param file the file to open
	 * @return true if the file is successfully opened.
	 */
	private static boolean openFileInDefaultViewer(File file)
	{
		// Returns false instead of throwing when Desktop or its OPEN action is unavailable, so the
		// caller can fall back.
		if (!Desktop.isDesktopSupported())
		{
			return false;
		}

		Desktop desktop = Desktop.getDesktop();
		if (!desktop.isSupported(Desktop.Action.OPEN))
		{
			return false;
		}

		try
		{
			desktop.open(file);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
