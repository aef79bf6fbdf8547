/*
 * Builds a tabbed options dialog for cloud collaboration: a connection tab holding the login panel
 * and a list of current logins, a proxy-server tab, and, once group data arrives, a groups tab
 * placed between them. The constructor wires message-panel callbacks into a WmiGroups helper and
 * then lays out the dialog, and addComponents assembles the tabs and a Close button. When
 * updateGroups is invoked as an UpdateGroupListener, the groups tab is rebuilt and the connection
 * tab is reselected. A login request from the login button or from okAction ends in
 * loginPanel.actionLogin.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.controller.tools.options.WmiProxyServerPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiCollaborationOptionsDialog extends WmiDialog implements UpdateGroupListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Index of the connection tab. It is added first, and updateGroupsTab inserts the groups tab
	 * right after it at CONN_TAB+1.
	 */
	protected static final int CONN_TAB = 0;

	private static final String MORE_ACTIONS_TITLE = "More_Actions_Title"; //$NON-NLS-1$
	private static final String CONNECTION_TITLE = "Connection_Title"; //$NON-NLS-1$
	private static final String LOGIN_PROMPT = "Login_Prompt"; //$NON-NLS-1$
	private static final String LOGOUT = "Logout"; //$NON-NLS-1$

	/**
	 * One shared resource bundle. The four *_VALUE strings below are looked up from it once, when
	 * the class is initialised; WmiCurrentLogins also reads LOGOUT_VALUE for its buttons.
	 */
	protected static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");

	private final static String MORE_ACTIONS_TITLE_VALUE = pkg.getStringForKey(MORE_ACTIONS_TITLE);
	private final static String CONNECTION_TITLE_VALUE = pkg.getStringForKey(CONNECTION_TITLE);
	protected final static String LOGIN_PROMPT_VALUE = pkg.getStringForKey(LOGIN_PROMPT);
	protected final static String LOGOUT_VALUE = pkg.getStringForKey(LOGOUT);

	protected WmiMessagePanel messagePanel;

	protected WmiGroups groupsPanel;

	protected JTabbedPane tabbedPane = new JTabbedPane();
	protected WmiCollaborationLogin loginPanel;
	/**
	 * Panel of current logins attached to loginPanel, or null while none has been created. It is
	 * kept so addCurrentlyLoggedInUsers can detach it before attaching a fresh one.
	 */
	protected JPanel currentLogins = null;
	
	protected JPanel groupPanel;
	protected WmiProxyServerPanel proxyPanel;

	/**
	 * @param frame
	 */
	public WmiCollaborationOptionsDialog(Frame frame, WmiMessagePanel messagePanel, WmiCloudWrapper cloudWrapper) {
		super(frame);

		this.messagePanel = messagePanel;

		WmiMessagePanelJoinedGroupsCallback joinedGroupCallback = new WmiMessagePanelJoinedGroupsCallback(messagePanel);
		WmiMessagePanelOwnedGroupsCallback ownedGroupCallback = new WmiMessagePanelOwnedGroupsCallback(messagePanel);
		WmiMessagePanelMembersCallback membersCallback = new WmiMessagePanelMembersCallback(messagePanel);

		// The dialog is passed in with three callbacks that all report into the same messagePanel.
		// updateGroupsTab later takes the groups tab's panel from groupsPanel.
		groupsPanel = new WmiGroups(this, joinedGroupCallback, ownedGroupCallback, membersCallback, cloudWrapper);

		// Kept after the field assignments above, because getLoginPanel and
		// addCurrentlyLoggedInUsers, which build the connection tab, read messagePanel.
		layoutDialog();
	}

	@Override
	protected void addComponents() {

		setTitle(MORE_ACTIONS_TITLE_VALUE);

		// Create the content panel for each tab item.
		proxyPanel = new WmiProxyServerPanel(false);
		

		// Create the tabbed pane
		tabbedPane.add(getConnectionPanel(), CONNECTION_TITLE_VALUE, CONN_TAB);
		// The proxy tab goes at the end, so the tab order is now connection at 0 and proxy at 1.
		tabbedPane.add(proxyPanel, mapResource(pkg, "Proxy_Tab"));
		// Registered after both tabs exist. stateChanged dereferences loginPanel, which
		// getConnectionPanel has already assigned by this point.
		tabbedPane.addChangeListener(new TabbedPaneListener());

		// Create the close button
		JPanel direct = new JPanel();
		direct.setLayout(new FlowLayout(FlowLayout.RIGHT));
		direct.add(createCancelButton("Close"));

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(tabbedPane, BorderLayout.CENTER);
		buttonPanel.add(direct, BorderLayout.SOUTH);

		getContentPane().add(buttonPanel);
		tabbedPane.setSelectedIndex(CONN_TAB);
	}
	
	/**
	 * Whenever the connection tab becomes the selected tab, keyboard focus goes to the login
	 * panel. Other tabs need no action.
	 */
	protected class TabbedPaneListener implements ChangeListener {

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
		 */
		@Override
		public void stateChanged(ChangeEvent e) {

			switch (tabbedPane.getSelectedIndex()) {
				case CONN_TAB:
					loginPanel.askForFocus();
					break;
			}
		}
	}
	
	protected JPanel getConnectionPanel() {
		
		loginPanel = getLoginPanel();
		loginPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Final local copy captured by the focus listener, so the listener stays bound to this
		// panel even if the loginPanel field is later replaced.
		final WmiCollaborationLogin loginPanelTmp = loginPanel;
		// Each time the dialog window regains focus, the login panel is asked to take focus again.
		addWindowFocusListener(new WindowAdapter() {
			@Override
			public void windowGainedFocus(WindowEvent e) {
				loginPanelTmp.askForFocus();
			}
		});

		// The login button goes through okAction, so both login paths end in the same actionLogin
		// call.
		loginPanel.getLoginButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				okAction();
			}
		});
		
		addCurrentlyLoggedInUsers();
		
		return loginPanel;
	}
	
	/**
	 * Replaces the list of signed-in accounts at the bottom of the login panel rather than
	 * stacking a second one. The list comes from WmiCloudWrappers' current logins.
	 */
	protected void addCurrentlyLoggedInUsers() {
		if (currentLogins != null) {
			loginPanel.remove(currentLogins);
		}
		if (!WmiCloudWrappers.getInstance().getAllLogins().isEmpty()) {
			currentLogins =  new WmiCurrentLogins(messagePanel);
		}
		if (currentLogins != null) {
			loginPanel.add(currentLogins, BorderLayout.SOUTH);
			// validate followed by pack lays out the added rows and resizes the dialog so they
			// fit.
			validate();
			pack();
		}
		
	}
	
	protected WmiCollaborationLogin getLoginPanel() {
		return new WmiCollaborationLogin(this, true, new WmiGoogleLoginCallback(this, messagePanel), 
				    new WmiMessagePanelLoginFinishedCallback(messagePanel),
				    new WmiMessagePanelLogoutFinishedCallback(messagePanel));
	}

	@Override
	protected void okAction() {
		loginPanel.actionLogin();
	}

	/**
	 * Callback to update groups
	 */
	@Override
	public void updateGroups() {

		// WmiGroupInfo makes this call on the event dispatch thread through invokeLater, once it
		// has fetched group data. The groups tab is rebuilt first, and then the connection tab is
		// selected again.
		updateGroupsTab();
		tabbedPane.setSelectedIndex(CONN_TAB);
	}

	protected void updateGroupsTab() {

		// Removing the previous groups panel first means repeated updates replace the tab instead
		// of adding another. If getGroupsPanel returns null, no groups tab remains.
		removeGroupPanel();
		groupPanel = groupsPanel.getGroupsPanel();
		if (groupPanel != null) {
			// Inserted at index 1. For example, tabs [connection, proxy] become [connection,
			// groups, proxy].
			tabbedPane.insertTab(mapResource(pkg, "Groups_Title"), null, groupPanel, null,
					CONN_TAB+1);
		}
		
	}

	protected void removeGroupPanel() {
		tabbedPane.remove(groupPanel);
	}
	
}
