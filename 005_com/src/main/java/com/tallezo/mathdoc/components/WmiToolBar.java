package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.event.ComponentEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Provides a common base class for toolbar management, particularly with
 * commands
 */
public class WmiToolBar extends JToolBar {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * If this is set as default then the toolbar icons will adapt to the
	 * current default.
	 */
	public static final int TOOLBAR_ICONS_DEFAULT = 0;
	
	/**
	 * Identifies that a particular toolbar uses small icons.
	 */
	public static final int TOOLBAR_ICONS_SMALL = 1;
	
	/**
	 * Identifies that a particular toolbar uses large icons.
	 */
	public static final int TOOLBAR_ICONS_LARGE = 2;

	/**
	 * {@code toolBarPnl} is the panel that holds the buttons/other components on the
	 * toolbar.
	 */
	protected JPanel toolBarPnl = null;
	
	/**
	 * This maps a command name to its component. A drop-down maps several names to the same
	 * button.
	 */
	protected HashMap<String, JComponent> commandMap = null;

	/**
	 * When set to true, no new components are added to the tool bar. Set to
	 * {@code false} (the default) to allow components to be added.
	 */
	private boolean toolBarLocked = false;
	
	private int toolBarIconSize;
	/**
	 * This instance of WmiMathDocumentView is used as a safe way to obtain a handle on
	 * active document view in case target is not explicitly given.
	 */
	protected WmiMathDocumentView currentView = null;

	/**
	 * Constructs a general purpose toolbar.
	 */
	public WmiToolBar(int toolBarIconSize, WmiMathDocumentView currentView) {
		super();
		this.currentView = currentView;
		setToolBarIconSize(toolBarIconSize);
		commandMap = new HashMap<String, JComponent>();
		// This panel is created here but not added to the toolbar by this class.
		toolBarPnl = new JPanel();
		toolBarPnl.setOpaque(false);
		setFocusable(false);
		
	}
	
	public WmiToolBar(WmiMathDocumentView currentView) {
		this(TOOLBAR_ICONS_SMALL, currentView);
	}

	/**
	 * Revalidates the components in the tool bar. This is useful to cause the
	 * components to re-draw after adding new components.
	 */
	public void resizeToolBar() {
		// Force tool bar to update.
		toolBarPnl.invalidate();
		validate();
	}

	/**
	 * Releases all of the resources for this toolbar. This method is optional
	 * for subclasses, but provides a safe way to prevent memory leaks early. If
	 * implemented, the method needs to be called manually.
	 */
	public void releaseResources() {
		// After release, both fields are null. Any later add, separator, glue or refresh call
		// throws NullPointerException.
		synchronized (getTreeLock()) {
			if (toolBarPnl != null) {
				toolBarPnl.removeAll();
			}
			toolBarPnl = null;
			if(commandMap != null) {
			  commandMap.clear();
			}
			commandMap = null;
		}
	}

	/**
	 * Adds the specified combo box to the toolbar. Properly handles combo boxes
	 * with a name set, which are put into the map.
	 * 
	 * @param comboBox
	 *            the combo box to add
	 * @return <code>JComboBox</code> the added combo box
	 */
	protected JComboBox addComboBox(JComboBox comboBox) {

		synchronized (getTreeLock()) {
			// A locked toolbar ignores the combo box, but it is still returned to the caller.
			if (!isToolBarLocked()) {
				String name = comboBox.getName();
				if (name != null) {
					commandMap.put(name, comboBox);
				}
				this.toolBarPnl.add(comboBox);
			}
		}
		return comboBox;
	}

	/**
	 * Adds the default separator to the tool bar.
	 */
	public void addSeparator() {
		// The default separator is 10 pixels wide.
		addSeparator(10);
	}

	/**
	 * Adds a separator of the given width to the tool bar.
	 * 
	 * @param width
	 *            the width of the separator.
	 */
	public void addSeparator(int width) {
		// Separators and glue added directly bypass the lock. Only addButtonTool checks it for
		// them.
		this.toolBarPnl.add(Box.createHorizontalStrut(width));
	}

	/**
	 * Adds glue to the tool bar. The glue will spread all components to either
	 * end of the tool bar.
	 */
	public void addGlue() {
		this.toolBarPnl.add(Box.createHorizontalGlue());
	}

	/**
	 * Creates a new tool button for the toolbar. This basically wraps the
	 * creation of tool buttons so that handling such as enabling/disabling,
	 * tool tips, status bars, etc, is all set up properly. Note that separators
	 * are also done by this method. Simply use "-" as the commandName to create
	 * a toolbar separator, or "&lt;-&gt;" to add glue.
	 * 
	 * @param commandName
	 *            name of the command
	 * @return the button that was created and added, or null if none was.
	 */
	protected AbstractButton addButtonTool(String commandName) {

		AbstractButton button = null;
		WmiCommand workCmd = null;

		synchronized (getTreeLock()) {
			if(!isToolBarLocked()){
			  // commandName must not be null, since equals is called outside the try block.
			  if (commandName.equals("-")) {
				this.addSeparator();
			  } 
			  else if (commandName.equals("<->")) {
				this.addGlue();
			  } 
			  else {
				// A NullPointerException during lookup or creation is logged, and null is
				// returned.
				try {
				  workCmd = getCommandProxy(commandName);
				  if (workCmd != null) {
					// Only TOOLBAR_ICONS_SMALL gives small icons. TOOLBAR_ICONS_DEFAULT and
					// TOOLBAR_ICONS_LARGE both give large ones.
					int iconSize = TOOLBAR_ICONS_LARGE;
					if (getToolBarIconSize() == TOOLBAR_ICONS_SMALL) {
					  iconSize = TOOLBAR_ICONS_SMALL;
					}
					button = workCmd.createButton(iconSize, this);
					if (button != null) {
					  this.toolBarPnl.add(button);
					  if(commandName != null) {
						commandMap.put(commandName, button);
					  }
					}
				  } 
				  else {
					WmiConsoleLog.error("Unable to get command proxy for command named " + commandName);
				  }
				} catch (NullPointerException e) {
				  WmiErrorLog.log(e);
				}
			  }
			}
		}
		return button;
	}

	/**
	 * Returns a command proxy for the specified command name.
	 * 
	 * @param commandId
	 * @return <code>WmiCommand</code> object
	 */
	protected WmiCommand getCommandProxy(String commandId) {
		WmiCommand commandProxy = null;
		if (currentView != null) {
			// With a view, the proxy is looked up against it. Without one, the view-less lookup is
			// used and a warning is logged.
			commandProxy = WmiCommand.getCommandProxy(commandId, currentView);
		} else {
			WmiConsoleLog.warning("Retrieving a command proxy without an active view");
			commandProxy = WmiCommand.getCommandProxy(commandId);
		}
		return commandProxy;
	}

	/**
	 * Creates a composite tool bar button for the tool bar. This button has
	 * multiple choices, usually presented as a dropped down set of commands.
	 * 
	 * @param commandNames
	 *            an array of <code>String</code> values that are names of
	 *            known commands.
	 * @param style
	 *            the style of the composite button to be created. This value
	 *            must be one of the style constants provided in the class
	 *            <code>WmiCompositeDropDownButton</code>.
	 * @return <code>WmiCompositeDropDownButton</code> created
	 */
	protected WmiCompositeDropDownButton addDropDownTool(String[] commandNames, int style) {

		// This path skips the lock check. Every name maps to the same button, so a refresh visits
		// it once per name.
		WmiCompositeDropDownButton button = new WmiCompositeDropDownButton(commandNames, style,this.getToolBarIconSize());
		for (int i = 0; i < commandNames.length; i++) {
			commandMap.put(commandNames[i], button);
		}
		this.toolBarPnl.add(button);
		return button;
	}

	/**
	 * Returns the preferred icon size for the buttons on the tool bar.
	 * 
	 * @return the preferred icon size, -1 by default.
	 */
	public int getPreferredButtonIconSize() {
		return -1;
	}

	// /////////////////////////////////////////////////
	//
	// Component event handlers
	//
	// ////////////////////////////////////////////////

	public void componentResized(ComponentEvent e) {
		resizeToolBar();
	}

	public void componentHidden(ComponentEvent e) {
		// null implementation
	}

	public void componentMoved(ComponentEvent e) {
		// null implementation
	}

	public void componentShown(ComponentEvent e) {
		// null implementation
	}
	
	
	//////////////////////
	//
	// Updating buttons
	// 
	// This code is in charge of updating the state of buttons (enabled state,
	// selected state and icon).
	
	/**
	 * look-up the command for this button (named commandName) and updates the buttond image.
	 * 
	 * @param button <code>JToolBarButton</code>
	 */
	public static void updateTool(AbstractButton button, String commandName) {
		// This looks up the command without a view. Type 1 also syncs the selected state and type
		// 3 refreshes the icon; other types only update enablement.
		WmiCommand workCmd = WmiCommand.getCommandProxy(commandName);
		if (workCmd != null) {
			button.setEnabled(workCmd.isEnabled());
			if (workCmd.getType() == 1) {
				button.setSelected(workCmd.isSelected());
			}
			else if (workCmd.getType() == 3) {
				// update the icon
				workCmd.updateIcon();
			}
		}
	}

	/**
	 * look-up the command for this button (named commandName) and updates the
	 * buttond image for the specified document view.
	 * 
	 * @param button
	 *            <code>JToolBarButton</code> the button to update.
	 * @param commandName
	 *            name of underlying command of this button
	 * @param docView
	 *            the document view to use for the update
	 * 
	 */
	public void updateTool(AbstractButton button, String commandName, WmiMathDocumentView docView) {
		// Unlike the static form, this lookup passes the view and isCommandForced().
		WmiCommand workCmd = WmiCommand.getCommandProxy(commandName, docView, isCommandForced());
		if (workCmd != null) {
			button.setEnabled(workCmd.isEnabled(docView));
			if (workCmd.getType() == 1) {
				button.setSelected(workCmd.isSelected(docView));
			} else if (workCmd.getType() == 3) {
				workCmd.updateIcon(docView, button);
			} 
		}
	}

	/**
	 * Indicates whether the commands used on buttons are forced commands. For
	 * these commands, we want to apply the command regardless of state of the
	 * document.
	 * 
	 * @return If <code>true</code> then these commands are forced. By default,
	 *         this method returns <code>false</code>, however subclasses can
	 *         override this behaviour.
	 */
	protected boolean isCommandForced() {
		return false;
	}

	/**
	 * <p>
	 * Updates the buttons based on the state of the active
	 * <code>WmiMathDocumentView</code>.
	 * </p>
	 * <p>
	 * To ensure the UI is only accessed from a single thread (the Event
	 * Dispatch thread), this method updates the UI on that thread - even if it
	 * is called from another thread.
	 * </p>
	 */
	public void updateButtonTools(WmiMathDocumentView viewToUpdate) {
		// On the event dispatch thread the refresh runs before this returns. From any other thread
		// it is queued and runs later.
		if (SwingUtilities.isEventDispatchThread())
			refreshIconImages(viewToUpdate);
		else
			SwingUtilities.invokeLater(new WmiToolBarIconUpdater(viewToUpdate));
	}

	/**
	 * This code updates the images on buttons and does the button updates for
	 * <code>WmiMathDocumentView</code> when updating. For example,
	 * determines if an action button should be enabled or disabled.
	 * 
	 * This method should always be run on the Event Dispatch thread.
	 * 
	 * @param viewToUpdate
	 */
	protected void refreshIconImages(WmiMathDocumentView viewToUpdate) {
		// The assertion is only checked when assertions are enabled.
		assert SwingUtilities.isEventDispatchThread() : "WmiToolBar.refreshIconImages run not on Event Dispatch thread.";

		Iterator<String> names = this.commandMap.keySet().iterator();
			while(names.hasNext()) {
				String commandName = names.next();
				Object component =  this.commandMap.get(commandName);
				// Entries that are not an AbstractButton, such as combo boxes, are skipped.
				AbstractButton button = (component instanceof AbstractButton) ? (AbstractButton)component : null;
				if (button != null){
					updateTool(button, commandName, viewToUpdate);
				}
		}
	}
	
	public boolean isToolBarLocked() {
		return toolBarLocked;
	}

	public void setToolBarLocked(boolean toolBarLocked) {
		// The lock is checked only by addComboBox and addButtonTool.
		this.toolBarLocked = toolBarLocked;
	}

	public int getToolBarIconSize() {
		return toolBarIconSize;
	}

	public void setToolBarIconSize(int toolBarIconSize) {
		this.toolBarIconSize = toolBarIconSize;
	}

	/**
	 * This class is used to ensure a toolbar gets all icons updated on the
	 * event dispatch thread.
	 */
	protected class WmiToolBarIconUpdater implements Runnable {

		private WmiMathDocumentView viewToUpdate;

		protected WmiToolBarIconUpdater(WmiMathDocumentView viewToUpdate) {
			this.viewToUpdate = viewToUpdate;
		}

		public void run() {
			refreshIconImages(this.viewToUpdate);
		}
	}
}
