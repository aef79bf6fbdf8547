/*
 * Shows one row for each signed-in cloud account: its account name, an optional URL, its email and
 * a logout button, laid out as four parallel single-column grids. The logins are read from
 * WmiCloudWrappers while the panel is built, so the panel shows only the accounts present at
 * construction. A logout click hides that row and closes the enclosing dialog. It then runs the
 * wrapper's logout and the follow-up on a background thread.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Collaboration Options Panel Display for currently logged in users
 */

public class WmiCurrentLogins extends JPanel{
	private static final long serialVersionUID = 1L;
	WmiMessagePanel messagePanel;

	public WmiCurrentLogins(WmiMessagePanel messagePanel) {
		super();
		this.messagePanel = messagePanel;
		addComponents();
	}
		
	protected void addComponents(){
		List<WmiCloudUser> logins = WmiCloudWrappers.getInstance().getAllLogins();
		// Each column grid gets one row per login so the columns line up row by row. For example,
		// 3 logins give four 3x1 grids.
		int nbrOfLogins = logins.size();
		
		JPanel currentLogins = new JPanel();
		JPanel accounts = new JPanel();
		accounts.setLayout(new GridLayout(nbrOfLogins, 1));
		JPanel emails = new JPanel();
		emails.setLayout(new GridLayout(nbrOfLogins, 1));
		JPanel urls = new JPanel();
		urls.setLayout(new GridLayout(nbrOfLogins, 1));
		JPanel logouts = new JPanel();
		logouts.setLayout(new GridLayout(nbrOfLogins, 1, 10, 10));
		
		for( WmiCloudUser u : logins ){
			final JLabel acctLabel = new JLabel(u.getLocalizedAccount());
			final JLabel emailLabel = new JLabel(u.getEmail());
			final JLabel urlLabel;
			// Only the account type equal to this literal shows its URL. Other accounts get an
			// empty label, which keeps the URL column aligned.
			if( u.getAccount().equals("MapleTA") )
				urlLabel = new JLabel(u.getUrl());
			else
				urlLabel = new JLabel();
			final WmiCloudWrapper wrapper = u.getWrapper();
			final JButton logoutButton = new JButton(WmiCollaborationOptionsDialog.LOGOUT_VALUE);
			
			logoutButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent arg0) {
					acctLabel.setVisible(false);
					emailLabel.setVisible(false);
					urlLabel.setVisible(false);
					logoutButton.setVisible(false);
					// Closes whatever dialog holds this panel, such as
					// WmiCollaborationOptionsDialog, before the logout starts.
					if( getTopLevelAncestor() instanceof JDialog ){
						((JDialog)getTopLevelAncestor()).dispose();
					}
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							wrapper.logout(()->messagePanel.logout(wrapper));
							offerGoogleLogout(u);
						}
						
					};
					// The logout and the follow-up run off the event dispatch thread.
					// messagePanel.logout is handed to the wrapper's logout as a callback.
					Thread thread = new Thread(runnable);
					thread.start();
				}		
			});
			accounts.add(acctLabel);
			emails.add(emailLabel);
			urls.add(urlLabel);
			logouts.add(logoutButton);
		}
		// The titled border and the account/URL/email block are set up only when at least one
		// login exists.
		if( !logins.isEmpty() ) {
			setBorder(BorderFactory.createTitledBorder(WmiCollaborationLogin.CURRENT_LOGIN));
			currentLogins.setLayout(new BorderLayout(30, 30));
			currentLogins.add(accounts, BorderLayout.WEST);
			currentLogins.add(urls, BorderLayout.CENTER);
			currentLogins.add(emails, BorderLayout.EAST);
		}

		setLayout(new BorderLayout(10, 10));
		add(currentLogins, BorderLayout.WEST);
		add(logouts, BorderLayout.EAST);
	}
	
	/**
	 * Acts only for accounts whose type is exactly "Google". An IOException from GoogleOAuth2 is
	 * logged, not rethrown.
	 */
	protected void offerGoogleLogout(WmiCloudUser user) {
		if( user.getAccount().equals("Google") ) {
			try {
				GoogleOAuth2.login();
			} catch (IOException e) {
				WmiErrorLog.log(e);
			}
		}
	}

}
