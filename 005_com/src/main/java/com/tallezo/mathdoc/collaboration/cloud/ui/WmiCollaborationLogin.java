/*
 * Builds a Swing sign-in panel for a cloud account: a Tallezo account, signed in with a username
 * or email (or through a Google button), or a MapleTA server reached through a typed URL. The
 * constructor stores the parent dialog and three callbacks, then addComponents builds the widgets
 * and restores the last account choice from the worksheet properties. Changing the account combo
 * shows or hides the URL row and the link row and saves the choice. Pressing Enter in the password
 * or URL field reads the fields on the event thread and then, on a new thread, checks the URL and
 * calls login. login asks WmiCloudWrappers for a wrapper and reports back on the event thread: on
 * success it stores the credentials and closes the dialog, and on failure it shows one of two
 * error labels.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.util.WmiUrlBrowser;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class WmiCollaborationLogin extends JPanel
{
    private static final long serialVersionUID = 1L;
    
    public static final int FIELD_LENGTH = 20;
    private static final String USER_NAME = "User_Name";
    private static final String PASSWORD = "Password";
    public static final String LOGIN = "Login";
    /**
     * Positions in ACCOUNT_COMBO_VALUES and in the combo's selected index; getAccountType and the
     * combo listener both depend on this order.
     */
    private static final int TALLEZO_INDEX = 0;
    private static final int MAPLE_TA_INDEX = 1;
    /**
     * Account type strings passed to the cloud wrapper's login; NATIVE is chosen by getAccountType
     * for a Tallezo username without '@'.
     */
    public static final String TALLEZO = "Tallezo";
    public static final String GOOGLE = "Google";
    public static final String MAPLE_TA = "MapleTA";
    private static final String NATIVE = "Native";
    private static final String ACCOUNT_TYPE_LABEL = "Account_Type_Label";
    private static final String ACCOUNT_TYPE_TOOLTIP = "Account_Type_ToolTip";
    protected static final String TALLEZO_ACCOUNT = "Tallezo_Account";
    private static final String REMEMBER_ME_LABEL = "Remember_Me";
    private static final String REMEMBER_ME_TOOLTIP = "Remember_Me_Tooltip";
    /**
     * Every label and URL string below is resolved from this package once, when the class loads.
     */
    static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
    protected static final String CURRENT_LOGIN = pkg.getStringForKey("Currently_Logged_In");
    protected static final String URL_LABEL_VALUE=pkg.getStringForKey("MapleTA_URL");
    protected static final String USER_NAME_LABEL_VALUE = pkg.getStringForKey(USER_NAME);
    protected static final String PASSWORD_LABEL_VALUE = pkg.getStringForKey(PASSWORD);
    private static final String REMEMBER_ME_LABEL_VALUE = pkg.getStringForKey(REMEMBER_ME_LABEL);
    private static final String REMEMBER_ME_TOOLTIP_VALUE = pkg.getStringForKey(REMEMBER_ME_TOOLTIP);
    static final String LOGIN_LABEL_VALUE = pkg.getStringForKey(LOGIN);
    protected static final String ACCOUNT_TYPE_LABEL_VALUE = pkg.getStringForKey(ACCOUNT_TYPE_LABEL);
    /**
     * Wrapped in HTML so the label draws as a blue underlined link; the mouse listener in
     * addComponents opens FORGOT_PASSWORD_URL.
     */
    private static final String FORGOT_PASSWORD = "<html><font color=blue><u>" + WmiDialog.mapResource(pkg, "Forgot_Password") + "</u>" + "</font></html>";
    private static final String FORGOT_PASSWORD_URL = pkg.getStringForKey("Forgot_Password_Url");
    private static final String SIGNUP = "<html><font color=blue><u>" + WmiDialog.mapResource(pkg, "Signup") + "</u>" + "</font></html>";
    private static final String SIGNUP_URL = pkg.getStringForKey("Signup_Url");
    /**
     * Only one of LOGIN_ERROR and BAD_URL is shown at a time; doFailedLoginActions picks which
     * one.
     */
    protected static final String LOGIN_ERROR = "<html><font color=red>" + WmiDialog.mapResource(pkg, "Login_Failed") + "</font></html>";
    private static final String ACCOUNT_TYPE_TOOLTIP_VALUE = pkg.getStringForKey(ACCOUNT_TYPE_TOOLTIP);
    protected static final String TALLEZO_ACCOUNT_LOCALIZED = pkg.getStringForKey("My_Tallezo_Account");
    protected static final String MAPLETA_ACCOUNT_LOCALIZED = pkg.getStringForKey("My_MapleTA_Account");
    protected static final String GOOGLE_ACCOUNT_LOCALIZED = pkg.getStringForKey("My_Google_Account");
    /**
     * Entry order is fixed: Tallezo first, MapleTA second, matching TALLEZO_INDEX and
     * MAPLE_TA_INDEX.
     */
    private static final String[] ACCOUNT_COMBO_VALUES = { pkg.getStringForKey(TALLEZO_ACCOUNT), pkg.getStringForKey("MapleTA_Account")};
    protected static final String BAD_URL = "<html><font color=red>" + pkg.getStringForKey("Bad_URL")+ "</font></html>";

    /**
     * Suffix that getUrl adds to a typed MapleTA URL; it stays empty unless the static block below
     * finds the worksheet option.
     */
    protected static String MAPLE_TA_URL_APPEND = "";
    
    static{
    	// Runs once at class load; if the properties or the option are null, the suffix keeps its
    	// empty default.
    	WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
    	if(properties != null){
    		String option = properties.getProperty("Options", "MapleTADocExchange", true);
    		if(option != null){
    			MAPLE_TA_URL_APPEND = option;
    		}
    	}
    }
    
    private WmiDialog parentDialog;
    protected JTextField urlField;
    protected JTextField userField;
    protected JPasswordField passwordField;
    private JComboBox<String> accountTypes;

    /**
     * The two providers receive the URL that was resolved for the attempt, so each login builds
     * callbacks for the server it targets.
     */
    private GoogleLoginCallback googleLoginCallback;
    private CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback;
    private CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback;
    protected JLabel errorLabel;
    protected JLabel urlErrorLabel;
    protected JLabel urlLabel;
    protected JCheckBox rememberCheck;
    protected JButton loginButton;
    protected JButton googleButton;
    protected JLabel orLabel;
    protected JLabel signupLabel = new JLabel(SIGNUP);
    protected JLabel forgotPasswordLabel = new JLabel(FORGOT_PASSWORD);
    /**
     * When true a login button is created and placed in the field column; otherwise loginButton
     * stays null and getLoginButton returns null.
     */
    protected boolean isAddLoginButton = false;

    public static interface GoogleLoginCallback
    {
        void onGoogleLogin(String url, boolean isRemember);
    }
    
    public static interface CallbackProvider<T>
    {
        T createCallback(String url);
    }

    
    public WmiCollaborationLogin(WmiDialog parentDialog, boolean isAddLoginButton, GoogleLoginCallback googleLoginCallback,
                                 CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback,
                                 CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback)
    {
        // The checkbox is created before addComponents, which adds it to the panel and whose
        // Google listener reads it.
        rememberCheck = new JCheckBox(REMEMBER_ME_LABEL_VALUE);
        rememberCheck.setToolTipText(REMEMBER_ME_TOOLTIP_VALUE);
        this.parentDialog = parentDialog;
        this.googleLoginCallback = googleLoginCallback;
        this.loginFinishedCallback = loginFinishedCallback;
        this.logoutFinishedCallback = logoutFinishedCallback;
        // All fields are assigned before addComponents runs, because its listeners capture the
        // callbacks and the flag.
        this.isAddLoginButton = isAddLoginButton;
        addComponents();
    }
    
    protected void addComponents()
    {
    	googleButton = new JButton(pkg.getStringForKey("Google_Login"));
    	// The Google callback runs on a new thread, so getUrl and the remember flag are also read
    	// on that thread.
    	googleButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Runnable runnable = new Runnable()
                {
                    public void run()
                    {
                        googleLoginCallback.onGoogleLogin(getUrl(), rememberCheck.isSelected());
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }
        });

   	    orLabel = new JLabel(pkg.getStringForKey("Or_Label"));
   	    orLabel.setHorizontalAlignment(SwingConstants.CENTER);
        urlLabel = new JLabel(URL_LABEL_VALUE);
    	urlField = new JTextField(FIELD_LENGTH);
        // Enter in the URL field starts a login, as Enter in the password field does; Enter in the
        // user field only moves focus to the password.
        urlField.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    actionLogin();
                }
            });
        
    	 // Create the labels and text fields for the login panel.
        JLabel userLabel = new JLabel(USER_NAME_LABEL_VALUE);
        JLabel passwordLabel = new JLabel(PASSWORD_LABEL_VALUE);
        userField = new JTextField(FIELD_LENGTH);
        userField.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
        	  askForPasswordFocus();
          }
        });
       
        passwordField = new JPasswordField(FIELD_LENGTH);
        passwordField.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionLogin();
            }
        });
        errorLabel = new JLabel(WmiCollaborationLogin.LOGIN_ERROR);
        errorLabel.setVisible(false);
        
        urlErrorLabel = new JLabel(WmiCollaborationLogin.BAD_URL);
        urlErrorLabel.setVisible(false);
        
        forgotPasswordLabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                WmiUrlBrowser browser = new WmiUrlBrowser();
                browser.launchBrowser(FORGOT_PASSWORD_URL);                
            }
        });
        signupLabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                WmiUrlBrowser browser = new WmiUrlBrowser();
                browser.launchBrowser(SIGNUP_URL);                
            }
        });

        JLabel accountTypeLabel = new JLabel(ACCOUNT_TYPE_LABEL_VALUE);
        accountTypeLabel.setToolTipText(ACCOUNT_TYPE_TOOLTIP_VALUE);
    	
        accountTypes = new JComboBox<String>(ACCOUNT_COMBO_VALUES);
    	accountTypes.setToolTipText(ACCOUNT_TYPE_TOOLTIP_VALUE);
    	// setSelectedIndex below also fires this listener, so restoring the saved index sets the
    	// first visibility state and rewrites the saved property. The labels, fields and buttons
    	// used by the visibility setters must be built before that call.
    	accountTypes.addActionListener(new ActionListener()
    	{

			public void actionPerformed(ActionEvent e) 
			{
                if ( e.getSource() instanceof JComboBox )
                {
                    JComboBox<String> cb = (JComboBox<String>)e.getSource();
                    // Example: choosing the MapleTA entry shows the URL row and hides the Google
                    // button, the or label and both links; choosing Tallezo does the reverse.
                    String account = cb.getSelectedItem().toString();
                    // Choosing MapleTA shows the URL row; choosing Tallezo shows the Google
                    // button and the signup and password links.
                    setUrlTAVisible(account.equals(ACCOUNT_COMBO_VALUES[MAPLE_TA_INDEX]));
                    setHyperlinksVisible(account.equals(ACCOUNT_COMBO_VALUES[TALLEZO_INDEX]));
                    WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
                    if ( properties != null )
                    {
                        // The selected index is saved as text under Palettes/CloudAccountIndex,
                        // which the restore code below reads back.
                        properties.setProperty("Palettes", "CloudAccountIndex", (new Integer(cb.getSelectedIndex())).toString(), true);
                    }
                }
			}
    		
    	});
    	int index = 0;
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if ( properties != null )
        {
            // A missing property gives a null string, so new Integer throws NumberFormatException,
            // the error is logged and the index stays 0.
            String indexString = properties.getProperty("Palettes", "CloudAccountIndex", true);
            // If there is an error in parsing this, use default of 0.
            try
            {
                index = (new Integer(indexString)).intValue();
            }
            catch ( NumberFormatException e ) {
                WmiConsoleLog.error("The previously selected index that was saved was not a number: " + indexString);
            }
        }
        // If we don't have enough entries in the list, use default of 0.
        if ( index >= accountTypes.getModel().getSize() ) index = 0;
        accountTypes.setSelectedIndex(index);
    	
        JPanel labelPanel = new JPanel();
        JPanel textPanel = new JPanel();
        JPanel textPanel2 = new JPanel();
        
        if(isAddLoginButton){
        	loginButton = new JButton(LOGIN_LABEL_VALUE);
        }


        // Each column is a one-column grid of 8 equal rows, and rows line up across columns by
        // position. GridLayout keeps a cell even for hidden components, so the signup link sits
        // beside the account combo (row 3), the forgot-password link beside the password field
        // (row 5) and the URL error beside the URL field (row 6).
        int size = 8;
        labelPanel.setLayout(new GridLayout(size, 1, 5, 5));
        textPanel.setLayout(new GridLayout(size, 1, 5, 5));
        textPanel2.setLayout(new GridLayout(size, 1, 5, 5));

        // Two blank labels fill the label column beside the Google button and the or label.
        labelPanel.add(new JLabel());
        labelPanel.add(new JLabel());
        labelPanel.add(accountTypeLabel);        
        labelPanel.add(userLabel);
        labelPanel.add(passwordLabel);
        labelPanel.add(urlLabel);

        textPanel.add(googleButton);
        textPanel.add(orLabel);
        textPanel.add(accountTypes);
        textPanel.add(userField);
        textPanel.add(passwordField);
        textPanel.add(urlField);
        if(isAddLoginButton){
        	textPanel.add(loginButton);
        }
        // The error label lands in row 7, or in row 8 when the login button takes row 7.
        textPanel.add(errorLabel);
        textPanel2.add(new JLabel());
        textPanel2.add(new JLabel());
        textPanel2.add(signupLabel);
        textPanel2.add(new JLabel());
        textPanel2.add(forgotPasswordLabel);
        textPanel2.add(urlErrorLabel);
        
        JPanel loginPanel = new JPanel();
        loginPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        loginPanel.setLayout(new BorderLayout(5, 0));
        loginPanel.add(labelPanel, BorderLayout.WEST);
        loginPanel.add(textPanel, BorderLayout.CENTER);
        loginPanel.add(textPanel2, BorderLayout.EAST);

        // Layout the entire panel
        this.setLayout(new BorderLayout(5, 5));
        // Add the login panel.
        this.add(loginPanel, BorderLayout.NORTH);
        
        // The remember checkbox sits below the whole grid.
        this.add(rememberCheck, BorderLayout.CENTER);
    }
    
    protected void actionLogin()
    {
        // The field values are read on the calling thread before the worker starts; isValidUrl and
        // login both assert they are not on the event thread, because they do network I/O.
        final String user = getUser();
        final char[] password = getPassword();
        final String account = getAccountType(user);
        final String url = getUrl();
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                if ( isValidUrl(url) )
                {
                    login(user, password, account, url);
                }
                else
                {
                    // A URL that fails the connection probe shows the URL error instead of the
                    // login error.
                    doFailedLoginActions(url, true);
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }
    
    protected void setUrlTAVisible(boolean visible)
    {
    	urlLabel.setVisible(visible);
    	urlField.setVisible(visible);
    	// Switching the account type also hides both error labels, so an earlier error does not
    	// stay on screen.
    	errorLabel.setVisible(false);
    	urlErrorLabel.setVisible(false);
    }
    
    protected void setHyperlinksVisible(boolean visible)
    {
    	googleButton.setVisible(visible);
    	orLabel.setVisible(visible);
    	signupLabel.setVisible(visible);
    	forgotPasswordLabel.setVisible(visible);
    	errorLabel.setVisible(false);
    	urlErrorLabel.setVisible(false);
    }
    
    public void askForFocus()
    {
    	userField.requestFocusInWindow();
    }
    
    public void askForPasswordFocus()
    {
    	passwordField.requestFocusInWindow();
    }
    
    protected String getAccountType(String username)
    {
    	// This initial value is always replaced, because every branch of the switch assigns atTA.
    	String atTA = MAPLE_TA;
    	
    	switch (accountTypes.getSelectedIndex())
    	{
	        case MAPLE_TA_INDEX:
	            atTA = WmiCollaborationLogin.MAPLE_TA;
	        	break;
	        case TALLEZO_INDEX:
	            atTA = WmiCollaborationLogin.TALLEZO;
	            break;
            // An index of -1 (no selection) falls back to Tallezo.
            default:
                atTA = WmiCollaborationLogin.TALLEZO;
                break;
    	}
    	
    	if( username.indexOf('@') == -1 && atTA == TALLEZO)
    	{
    		// user does not have @, so must not use email login.
    		atTA = NATIVE;
    	}
    	
    	return atTA;
    }
    
    protected String getUser()
    {
        return userField.getText();
    }
    
    protected char[] getPassword()
    {
        return passwordField.getPassword();
    }
    
    protected String getUrl()
    {
    	// When the URL row is hidden, as with a Tallezo account, the host from WmiCloudHostGetter
    	// is used unchanged.
    	String url = WmiCloudHostGetter.getHost();
    
    	if( urlField.isVisible() )
    	{
    		url = urlField.getText();
    		String fullUrl = url + "/" + MAPLE_TA_URL_APPEND;
    		// Check to make sure we don't add the extra info twice.
    		if ( !url.endsWith(MAPLE_TA_URL_APPEND) )
    		{
    			url = fullUrl;
    		}
    	}
    	
    	return url;
    }
    
    protected boolean isValidUrl(String url)
    {
        assert !SwingUtilities.isEventDispatchThread();

        boolean isValid = true;
        
        // Only a visible URL row is probed; otherwise the host from WmiCloudHostGetter is accepted
        // without a connection attempt.
        if( urlField.isVisible() )
        {
            try
            {
                // Any Throwable, from a malformed URL to a failed connect, makes the URL invalid;
                // the connect call can block, which is why this runs off the event thread.
                URL nativeUrl = new URL(url);
                URLConnection connection = nativeUrl.openConnection();
                connection.connect();
            }
            catch (Throwable t)
            {
                isValid = false;
            }
        }
        return isValid;
    }
    
    protected JButton getLoginButton()
    {
        return loginButton;
    }
    
    /**
     * Attempts to login with the specified values
     * @return true if successful, otherwise false.
     */
    public boolean login(final String user, final char[] password, final String account, final String url)
    {
        assert !SwingUtilities.isEventDispatchThread();

        boolean successful = false;

        try
        {
            // The wrapper is chosen by URL, so the MapleTA server or the Tallezo host decides
            // which cloud handles the login.
            WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(url);
            // The password array is copied into a String for the wrapper; the array itself is
            // overwritten later on each path.
            if(wrapper.login(user, new String(password), account, this.loginFinishedCallback.createCallback(url), this.logoutFinishedCallback.createCallback(url)))
            {
                successful = true;

                // UI and credential updates are queued on the event thread. The password array is
                // overwritten only at the end of this runnable, after setAccountInfo has received
                // it, so that fill must stay last.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        errorLabel.setVisible(false);
                        urlErrorLabel.setVisible(false);
                        WmiCredentialManager.getInstance().setAccountInfo(account, user, password, url, rememberCheck.isSelected(), true);
                        // A PromptForLogin parent gets finishAction before the dialog is disposed.
                        if ( parentDialog instanceof PromptForLogin )
                        {
                            ((PromptForLogin)parentDialog).finishAction();
                        }
                        parentDialog.dispose();
                        userField.setText(null);
                        passwordField.setText(null);
                        urlField.setText(null);
                        Arrays.fill(password, '0');
                    }
                });
            }
            else
            {
                // A false return from the wrapper shows the general login error, not the URL
                // error.
                doFailedLoginActions(url, false);
                Arrays.fill(password, '0');
            }
        }
        catch (IOException e)
        {
            // An IOException counts as a bad URL only when the URL row is visible and its message
            // contains the character '4'; every other IOException shows the general login error.
            boolean isBadUrl = false;
            if (urlField.isVisible() &&
            		(e.getMessage()!=null && e.getMessage().indexOf("4")!=-1))
            {
                isBadUrl=true;
            }
            doFailedLoginActions(url, isBadUrl);
            Arrays.fill(password, '0');
        }

        // successful is set before the queued runnable runs, so true means the wrapper accepted
        // the login while storing the credentials and closing the dialog may still be pending.
        return successful;
    }

    private void doFailedLoginActions(final String url, final boolean isBadUrl) 
    {
        // A logout callback is created for the URL on every failure; its return value is not kept.
        this.logoutFinishedCallback.createCallback(url);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Exactly one error label becomes visible, and selecting the password text lets
                // the user type over it at once.
                errorLabel.setVisible (!isBadUrl);
                urlErrorLabel.setVisible(isBadUrl);
                passwordField.selectAll();
            }
        });
    }
}
