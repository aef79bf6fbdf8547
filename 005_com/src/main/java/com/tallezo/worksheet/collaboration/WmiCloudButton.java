/*
 * Shows a cloud button inside a Swing toolbar through an embedded JavaFX panel. The button's
 * graphic reflects the stored sign-in, and clicking it opens a popover of cloud actions. The
 * constructor schedules scene creation on the FX thread. updateCloudButton resolves credentials on
 * a background thread into shared user fields, then sets the button graphic back on the FX thread.
 * Each click builds a new popover: a signed-in panel with profile, action bar and sign-out, or an
 * action bar with a sign-in button. Popover actions hide the popover and run application commands
 * on the Swing event thread.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.ui.PromptForLogin;
import com.tallezo.mathdoc.collaboration.cloud.ui.UpdateGroupListener;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudResources;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudUser;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGoogleLoginCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroups;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelJoinedGroupsCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLoginFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLogoutFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelMembersCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelOwnedGroupsCallback;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.collaboration.cloudbutton.BadgeButtonPresenter;
import com.tallezo.worksheet.collaboration.cloudbutton.CloudButtonPresenter;
import com.tallezo.worksheet.collaboration.cloudbutton.CloudUpdateChecker;
import com.tallezo.worksheet.collaboration.cloudbutton.WmiCloudUpdateChecker;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.CustomMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Border;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.coobird.thumbnailator.Thumbnails;

import org.controlsfx.control.PopOver;

/**
 * Fields are written by the background thread in updateCloudButton and read on the FX thread when
 * the popover is built, so they hold the last resolved sign-in.
 */
public class WmiCloudButton {
	
	private Button cloudButton;
	private JFXPanel fxpanel;
	private PopOver popOver;
	/**
	 * Credentials last resolved, kept for change detection: updateCloudButton contacts the service
	 * again only when the stored user or account differs from these, and resets them to null on
	 * failure so the next call retries.
	 */
	private String user;
	private String account;
	private boolean loggedIn = false;
	private BufferedImage picture;
	private String userName;
	private String userEmail;
	/**
	 * A value of 1 selects the 16-pixel icons and the 63x32 button; any other value selects the
	 * 32-pixel icons and the 85x45 button.
	 */
	private int iconSize  = 1; // small icon is default (16x16)
	private final boolean isPlayer;
	
	private static final String cloudIconPath = "/com/tallezo/worksheet/collaboration/resources/Cloud";
	private static final BufferedImage smallCloudIcon = (BufferedImage)ResourceLoader.getResourceFromSVG(cloudIconPath, 16);
	private static final BufferedImage largeCloudIcon = (BufferedImage)ResourceLoader.getResourceFromSVG(cloudIconPath, 32);
	
	private static final String cloudOutlinedIconPath = "/com/tallezo/worksheet/collaboration/resources/CloudOutlined";
	private static final BufferedImage smallCloudOutlinedIcon = (BufferedImage)ResourceLoader.getResourceFromSVG(cloudOutlinedIconPath, 16);
	private static final BufferedImage largeCloudOutlinedIcon = (BufferedImage)ResourceLoader.getResourceFromSVG(cloudOutlinedIconPath, 32);
	
	private static final BufferedImage MY_PRIVATE_FILES = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/private", 32);
	private static final BufferedImage PUBLIC_DOCUMENTS = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/public", 32);
	private static final BufferedImage MATH_APPS = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/math_apps", 32);
	private static final BufferedImage PACKAGES = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/package", 32);
	private static final BufferedImage UPDATES = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/updates", 32);
	private static final BufferedImage SAVE_TO_CLOUD = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/save_to_cloud", 32);
	private static final BufferedImage SETTINGS = (BufferedImage)ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/collaboration/resources/settings",  16, 32);
	private static final BufferedImage TA = (BufferedImage)ResourceLoader.getResourceAsImage("/com/tallezo/worksheet/collaboration/resources/maple_ta_48.png");

	public WmiCloudButton(boolean isPlayer) {
		// Creating the JFXPanel starts the JavaFX runtime, so it must precede the Platform calls
		// below.
		fxpanel = new JFXPanel();
		this.isPlayer = isPlayer;
		// Keeps the JavaFX runtime alive when its last window closes, since the panel lives inside
		// a Swing window.
		Platform.setImplicitExit(false);

		Platform.runLater(new Runnable() {
			public void run() {
				createScene();
			}
		});
	}
	
	/**
	 * Button dimensions are fixed once in createScene, so a later call changes only the graphic
	 * chosen by updateCloudButton.
	 */
	public void setIconSize(int size) {
		this.iconSize = size;
		updateCloudButton();
	}
	
	/**
	 * Resets everything shown in the signed-in view; callers set user and account themselves.
	 */
	private void clearUserData() {
		picture = null;
		userName = null;
		userEmail = null;
		loggedIn = false;		
	}

	public JFXPanel getFxPanel() {
		return fxpanel;
	}

	/**
	 * Runs on the FX thread and must finish before any click or graphic update touches
	 * cloudButton.
	 */
	private void createScene() {
		Group group = new Group();
		Scene scene = new Scene(group, Color.TRANSPARENT);
		scene.getStylesheets().add(getClass().getResource("resources/stylesheet.css").toExternalForm());
		fxpanel.setScene(scene);

		cloudButton = new Button();
		// The button is hidden when cloud use is off, and disabled when either cloud switch is
		// off.
		cloudButton.setVisible(WmiWorksheet.isCloudEnabled());	
		cloudButton.setDisable(!WmiWorksheet.isCloudEnabled() || !WmiCloudPalette.isMapleCloudEnabled());
		cloudButton.getStyleClass().add("cloudButton");
		cloudButton.setPrefHeight(iconSize == 1 ? 32 : 45);
		cloudButton.setPrefWidth(iconSize == 1 ? 63 : 85);
		cloudButton.setMinHeight(iconSize == 1 ? 32 : 45);
		cloudButton.setMinWidth(iconSize == 1 ? 63 : 85);
		cloudButton.setMaxHeight(iconSize == 1 ? 32 : 45);
		cloudButton.setMaxWidth(iconSize == 1 ? 63 : 85);
		cloudButton.setText("\u25be");
		cloudButton.setGraphicTextGap(5.0);
		cloudButton.setContentDisplay(ContentDisplay.LEFT);
		// A click while the popover is open closes it; otherwise a fresh popover is built and
		// shown.
		cloudButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				if (popOver != null && popOver.isShowing()) {
					popOver.hide();
				} else {
					showPopOver();
				}
			}
		});
		updateCloudButton();
		group.getChildren().add(cloudButton);
	}
	
	/**
	 * Does the slow work on a new thread. Synchronizing on this makes overlapping calls run one
	 * after another, so they never interleave writes to the user fields.
	 */
	public void updateCloudButton() {
		new Thread(() -> {
		synchronized (this) {
			String user = WmiCredentialManager.getInstance().getUserName();
			String password = WmiCredentialManager.getInstance().getPassword();
			String account = WmiCredentialManager.getInstance().getAccount();

			if (WmiCredentialManager.getInstance().hasAccountInfo(account, user, password)) {
				// When the user equals the cached one, the cached picture and loggedIn stay in use
				// and no request is made.
				if (!user.equals(this.user) || !account.equals(this.account)) {
					this.user = user;
					this.account = account;
					clearUserData();

					switch (WmiCredentialManager.getInstance().getAccount()) {
					case "OAuth2":
						try {
							GoogleOAuth2 oa = new GoogleOAuth2(user, password);
							// Profile data is read only when an authorization is obtained;
							// otherwise the cleared state leaves the user shown as signed out.
							if (oa.getAuthorization() != null) {
								oa.getUserInfo();
								picture = ImageIO.read(new URL(oa.getPictureUrl()));
								userName = oa.getName();
								userEmail = oa.getUser();
								loggedIn = true;
							}
						} catch (IOException e) {
							WmiConsoleLog.error("Could not automatically login via Google");
							this.user = null;
						}
						break;
					case "Tallezo":
						// Queries the member login service and scans the reply line by line for
						// the tags it needs, collecting the raw text in sb.
						String baseUrl = "https://members.example/MemberGate/memberservice.asmx/Login?email="
								+ Cloud.enc(user) + "&password=" + Cloud.enc(password);
						try {
							URL url = new URL(baseUrl);

							HttpURLConnection conn = (HttpURLConnection) url.openConnection();
							conn.setRequestMethod("GET");
							StringBuilder sb = new StringBuilder();

							BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

							String line = rd.readLine();
							boolean verified = false;
							while (line != null) {
								sb.append(line);
								if (line.trim().startsWith("<Verified>")) {
									// Strips the tags by length: for "<Verified>true</Verified>",
									// 10 characters are cut from the front and 11 from the back,
									// leaving "true".
									verified = "true".equals(line.trim().substring(10, line.trim().length() - 11));
								}
								if (line.trim().startsWith("<Name>")) {
									// Same scheme: for "<Name>Ann</Name>", removing 6 leading and
									// 7 trailing characters leaves "Ann".
									userName = line.trim().substring(6, line.trim().length() - 7);
								}
								if (line.trim().startsWith("<Email>")) {
									userEmail = line.trim().substring(7, line.trim().length() - 8);
								}
								if (line.trim().startsWith("<Photo>")) {
									// The photo address arrives XML-escaped, so "&amp;" is turned
									// back into "&" before the image is fetched.
									picture= ImageIO.read(
											new URL(line.trim().substring(7, line.trim().length() - 8).replace("&amp;", "&")));
								}
								line = rd.readLine();			
							}
							
							if(verified) {
								loggedIn = true;	
							} else {
								// Without a verified reply the name, email and photo read above
								// are discarded, so a failed login shows nothing.
								clearUserData();
							}

							rd.close();
						} catch (IOException e) {
							e.printStackTrace();
							this.user = null;
						}
						break;
					case "MapleTA":
						// This account type has no profile photo, so the fixed 48-pixel logo is
						// used and no request is made.
						picture = TA;
						loggedIn = true;
						break;
					}
				}
			} else {
				// Reached only when no stored credentials exist; clearing user and account forces
				// a fresh lookup once credentials are saved again.
				if (!WmiCredentialManager.getInstance().hasAccountInfo(account, user, password)) {
					clearUserData();
					this.account = null;
					this.user = null;
				}
			}

			// Copies the results into finals so the FX task sees the values from this pass even if
			// another update runs later.
			final boolean loggedInNow = loggedIn;
			final BufferedImage pictureNow = picture;
			Platform.runLater(() -> {
			WritableImage wi = null;
			// A signed-in user gets a photo thumbnail, or the filled cloud icon when there is no
			// photo; otherwise the outlined icon marks the signed-out state.
			if( loggedInNow && WmiCloudPalette.isMapleCloudEnabled()) {
				try {
					BufferedImage buf;
					if( pictureNow == null ) {
						buf = this.iconSize == 1? smallCloudIcon : largeCloudIcon;
					} else if( this.iconSize == 1 ) {
						// The thumbnail is 30 pixels for the small size and 40 for the large one,
						// fitting the 32 and 45 pixel button heights.
						buf = Thumbnails.of(pictureNow).size(30, 30).asBufferedImage();
					} else {
						buf = Thumbnails.of(pictureNow).size(40, 40).asBufferedImage();
					}
					if( buf != null ) {
						wi = getWritableImage(buf);
					}
				} catch (IOException e) {
					WmiConsoleLog.error("Could not construct thumbnail image");
				}
			} else {
				wi = getWritableImage( this.iconSize == 1? smallCloudOutlinedIcon : largeCloudOutlinedIcon );
			}
			// If thumbnailing fails, wi stays null and the button keeps its previous graphic.
			if (wi != null) {
				ImageView iv = new ImageView();
				iv.setImage(wi);
				iv.setSmooth(true);
				iv.setCache(true);

				cloudButton.setGraphic(iv);
			}
			});
		}
		}).start();
	}
	/**
	 * Copies the AWT image into a JavaFX image pixel by pixel; getRGB yields ARGB ints, which
	 * setArgb takes unchanged.
	 */
	private WritableImage getWritableImage(BufferedImage bi) {
		WritableImage wi = new WritableImage(bi.getWidth(), bi.getHeight());
		PixelWriter pw = wi.getPixelWriter();

		for (int x = 0; x < bi.getWidth(); x++) {
			for (int y = 0; y < bi.getHeight(); y++) {
				pw.setArgb(x, y, bi.getRGB(x, y));
			}
		}

		return wi;
	}

	/**
	 * Builds a new popover on each call, so its content always reflects the current loggedIn
	 * value.
	 */
	private void showPopOver() {
			popOver = new PopOver();
			popOver.setDetachable(false);
			popOver.setDetached(false);
			popOver.setArrowSize(10);
			popOver.setArrowIndent(10);
			popOver.setArrowLocation(PopOver.ArrowLocation.TOP_RIGHT);
			popOver.setCornerRadius(0);
			popOver.setHeaderAlwaysVisible(false);
			popOver.requestFocus();

			// Anchors the arrow at the bottom centre of the button in screen coordinates: a button
			// at (100, 50) sized 63x32 gives (131, 82).
			Runnable showAfterThisCall = () -> {
				Bounds b1 =  cloudButton.getBoundsInLocal();
				Bounds screenBounds1 =  cloudButton.localToScreen(b1);
				int x1 = (int)screenBounds1.getMinX();
				int y1 = (int)screenBounds1.getMinY();
				int w1 = (int)screenBounds1.getWidth();
				int h1 = (int)screenBounds1.getHeight();
				popOver.show(cloudButton, x1+w1/2, y1+h1);
			};

			// The content is built and shown in a later FX task, after the click handler returns.
			Platform.runLater(() -> {
				if (!loggedIn) {
					initNotLoggedIn();
					showAfterThisCall.run();
				} else {
					initLoggedIn();
					showAfterThisCall.run();
				}
			});
	}

	/**
	 * Returns null when there is no picture or thumbnailing fails; callers then show an empty
	 * image view.
	 */
	private WritableImage getThumbnailImage( int size ) {
		WritableImage wi = null;
		if( picture != null ) {
			try {
				BufferedImage buf = Thumbnails.of(picture).size(size, size).asBufferedImage();
				if( buf != null ) {
					wi = new WritableImage(buf.getWidth(), buf.getHeight());
					PixelWriter pw = wi.getPixelWriter();
					for (int x = 0; x < buf.getWidth(); x++) {
						for (int y = 0; y < buf.getHeight(); y++) {
							pw.setArgb(x, y, buf.getRGB(x, y));
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		return wi;
	}

	/**
	 * Lays out three rows: the profile with a settings menu, the cloud action bar, and a centred
	 * sign-out button.
	 */
	private void initLoggedIn() {
		GridPane popOverGridPane = new GridPane();
		popOverGridPane.setVgap(15);
		popOverGridPane.setHgap(10);
		popOverGridPane.setPadding(new Insets(10, 10, 10, 10));

		WritableImage wi = getThumbnailImage(45);

		ImageView iv = new ImageView();
		if(wi != null) {
		iv.setImage(wi);
		}

		Button btn;
		btn = new Button(WmiCloudResources.SIGN_OUT);
		btn.setTooltip(new Tooltip(WmiCloudResources.CLOUD_SIGN_OUT_BUTTON_TOOLTIP));
		btn.getStyleClass().add("styledButton");
		btn.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The stored credentials are changed before updateCloudButton runs, so its refresh
				// reads the signed-out state and switches the graphic to the outline icon.
				WmiCredentialManager.getInstance().removeIni(true);
				popOver.hide();
				updateCloudButton();
				WmiCloudWrappers.getInstance().logout();
			}
		});

		HBox hbox = new HBox(10);
		hbox.getChildren().add(iv);

		VBox vbox1 = new VBox(5);
		String userName = this.userName;
		String userEmail = this.userEmail;

		// For this account type the name line shows the login's email and the second line its URL;
		// if several logins match, the last one wins.
		if ("MapleTA".equals(WmiCredentialManager.getInstance().getAccount())) {
			for (WmiCloudUser wcu : WmiCloudWrappers.getInstance().getAllLogins()) {
				if ("MapleTA".equals(wcu.getAccount())) {
					userName = wcu.getEmail();
					userEmail = wcu.getUrl();
				}
			}
		}

		Label label = new Label(userName);
		vbox1.getChildren().add(label);

		Text text1 = new Text();
		text1.setText(userEmail);
		text1.setFont(Font.font("Verdana", 12));
		text1.setFill(Color.GREY);
		vbox1.getChildren().add(text1);

		Text text2 = new Text();
		// The account type line uses the account cached by updateCloudButton, not a fresh read.
		text2.setText(WmiCloudUser.getLocalizedAccount(account));
		text2.setFont(Font.font("Verdana", 12));
		text2.setFill(Color.GREY);
		vbox1.getChildren().add(text2);

		hbox.getChildren().add(vbox1);
		HBox.setHgrow(vbox1, Priority.ALWAYS);

		// The settings menu is left out in player mode, both here and when signed out.
		if (!isPlayer) {
			hbox.getChildren().add(getSettingsButton(true));
		}         	

		popOverGridPane.add(hbox, 0, 0);
		popOverGridPane.add(getCloudButtonBar(true), 0, 1);
		popOverGridPane.add(btn, 0, 2);
		GridPane.setHalignment(btn, HPos.CENTER);
		popOver.setContentNode(popOverGridPane);
	}

	/**
	 * The badge presenter returns a container whose first child is the button; callers rely on
	 * that index to attach handlers. The count is passed to the badge.
	 */
	private Pane createButton( String caption, String tooltipText, WritableImage icon, ButtonBar.ButtonData position, long count) {
		Pane container = new BadgeButtonPresenter().getBadgeButton(count);
		Button btn = (Button)container.getChildren().get(0);
		CloudButtonPresenter instance = new CloudButtonPresenter();
		instance.setupCloudButton(btn,caption, tooltipText, icon, position );
		return container;
	}
	
	/**
	 * Builds six action buttons in a fixed order, with updates at index 4. Only the private-files
	 * button depends on isLoggedIn; the updates and save buttons are disabled in player mode.
	 */
	private HBox getCloudButtonBar(boolean isLoggedIn) {
		HBox hbox = new HBox();
		/*
		 * private
		 */
		Pane privateButton =  createButton(WmiCloudResources.MY_PRIVATE_FILES_BUTTON, WmiCloudResources.MY_PRIVATE_FILES_BUTTON_TOOLTIP, 
				getWritableImage(MY_PRIVATE_FILES), ButtonBar.ButtonData.LEFT, 0L);
		
		Node button1 = privateButton.getChildren().get(0);
		button1.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				// Each group button passes its group string to launchMapleCloud, which opens the
				// cloud browser on that group.
				launchMapleCloud("group=private");
			}
		});
		privateButton.setDisable(!isLoggedIn); // only active when logged in
		

		/*
		 * public
		 */
		Pane publicButton =  createButton(WmiCloudResources.PUBLIC_DOCUMENTS_BUTTON, WmiCloudResources.PUBLIC_DOCUMENTS_BUTTON_TOOLTIP, 
				getWritableImage(PUBLIC_DOCUMENTS), ButtonBar.ButtonData.LEFT, 0L);
		Node button2 = publicButton.getChildren().get(0);
		button2.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				launchMapleCloud("group=public");
			}
		});

		/*
		 * MathApps
		 */
		Pane messageButton =  createButton(WmiCloudResources.MATH_APPS_BUTTON, WmiCloudResources.MATH_APPS_BUTTON_TOOLTIP, 
				getWritableImage(MATH_APPS), ButtonBar.ButtonData.LEFT, 0L);
		Node button3 = messageButton.getChildren().get(0);
		button3.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				launchMapleCloud("group=MathApps");
			}
		});

		/*
		 * Packages
		 */
		Pane packagesButton =  createButton(WmiCloudResources.PACKAGES_BUTTON, WmiCloudResources.PACKAGES_BUTTON_TOOLTIP, 
				getWritableImage(PACKAGES), ButtonBar.ButtonData.LEFT, 0L);
		Node button4 = packagesButton.getChildren().get(0);
		button4.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				launchMapleCloud("group=packages");
			}
		});

		/*
		 * Updates
		 */
		Pane updatesButton =  createButton(WmiCloudResources.UPDATES_BUTTON, 
				WmiCloudResources.UPDATES_BUTTON_TOOLTIP, 
				getWritableImage(UPDATES), ButtonBar.ButtonData.LEFT, 0L);

		// only enable for desktop versions
		updatesButton.setDisable(isPlayer);
		updatesButton.getChildren().get(0).setOnMouseClicked( new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				launchMapleCloud("group=installed");
			}
		});
		
		/*
		 * Save to Cloud
		 */
		Pane saveToCloud =  createButton(WmiCloudResources.SAVE_TO_CLOUD_BUTTON, WmiCloudResources.SAVE_TO_CLOUD_BUTTON_TOOLTIP, 
				getWritableImage(SAVE_TO_CLOUD), ButtonBar.ButtonData.LEFT, 0L);
		// not available on Player
		saveToCloud.setDisable(isPlayer);

		Node button6 = saveToCloud.getChildren().get(0);
		button6.setOnMouseClicked( new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				popOver.hide();
				SwingUtilities.invokeLater(() -> {
					WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud"); 
					if (command != null && command.isEnabled()) {
						command.actionPerformed(new java.awt.event.ActionEvent(this, 0, command.getName()));
					}
				});
			}
		});

		// Outside player mode the update check runs in the background and delivers a count. The
		// placeholder at index 4 is then swapped on the FX thread for a button that shows this
		// count.
		CloudUpdateChecker checker = new WmiCloudUpdateChecker();
		/*
		 * replace the updates button once the number of updates is known
		 */
		if( !isPlayer ) {
				checker.checkForUpdates((item) -> {
					Platform.runLater(() -> {
						Pane updatesButton2 = createButton(WmiCloudResources.UPDATES_BUTTON, WmiCloudResources.UPDATES_BUTTON_TOOLTIP, 
								getWritableImage(UPDATES), ButtonBar.ButtonData.LEFT, item);
						// only enable for desktop versions
						updatesButton2.setDisable(isPlayer);
						updatesButton2.getChildren().get(0).setOnMouseClicked( new EventHandler<MouseEvent>() {
							@Override
							public void handle(MouseEvent event) {
								launchMapleCloud("group=installed");
							}
						});
						
						// Index 4 relies on the order used in addAll below, where the updates
						// button is fifth.
						hbox.getChildren().remove(4);
						hbox.getChildren().add(4, updatesButton2);
					});
					
				});
		}
		hbox.getChildren().addAll(privateButton, publicButton, messageButton, packagesButton, updatesButton, saveToCloud);
		return hbox;
	}
	
	/**
	 * Hides the popover, then runs the open-cloud command on the Swing event thread, passing the
	 * group as the action command string. Nothing happens if the command is missing or disabled.
	 */
	private void launchMapleCloud(String group) {
		popOver.hide();
		SwingUtilities.invokeLater(() -> {
			WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud");
            if (command != null && command.isEnabled()) {
            	command.actionPerformed(new java.awt.event.ActionEvent(this, 0, group));
            }
        });
	}

	/**
	 * Network settings are always offered; managing groups is added only when signed in.
	 */
	private MenuButton getSettingsButton(boolean isLoggedIn) {
		ImageView icon = new ImageView();
		icon.setImage(getWritableImage(SETTINGS));
		icon.setSmooth(true);
		icon.setCache(true);

		MenuButton settings = new MenuButton("", icon);
		settings.setTooltip(new Tooltip(WmiCloudResources.CLOUD_SETTINGS_BUTTON_TOOLTIP));
		settings.getStyleClass().add("cloudButton");
		settings.setBorder(Border.EMPTY);

		Label l = new Label(WmiCloudResources.NETWORK_SETTINGS_MENU_ITEM);
		CustomMenuItem networkSettings = new CustomMenuItem(l);
		Tooltip.install(l, new Tooltip(WmiCloudResources.NETWORK_SETTINGS_MENU_ITEM_TOOLTIP));
		networkSettings.setOnAction(event -> {
			popOver.hide();
			SwingUtilities.invokeLater(() -> {
				WmiCommand command = WmiCommand.getCommandProxy("Tools.NetworkOptions");
				if (command != null && command.isEnabled()) {
					command.actionPerformed(new java.awt.event.ActionEvent(this, 0, command.getName()));
				}
			});
		});
		settings.getItems().add(networkSettings);

		if (isLoggedIn) {
			Label l2 = new Label(WmiCloudResources.MANAGE_GROUPS_MENU_ITEM);
			Tooltip.install(l2, new Tooltip(WmiCloudResources.MANAGE_GROUPS_MENU_ITEM_TOOLTIP));
			CustomMenuItem manageGroups = new CustomMenuItem(l2);
			manageGroups.setOnAction(event -> {
				popOver.hide();
				SwingUtilities.invokeLater(() -> {
					// The message panel stays null unless the active window is a frame with a
					// cloud palette and collaboration panel; the callbacks receive it either way.
					WmiMessagePanel messagePanel = null;
					String host = WmiCloudHostGetter.getHost();
					WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(host);

					WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
					if (window instanceof WmiWorksheetFrameWindow) {
						WmiCloudPalette palette = ((WmiWorksheetFrameWindow) window).getCloudPalette();
						if (palette != null) {
							WmiWorksheetCollaboration collabPanel = palette.getCollaboration();
							if (collabPanel != null) {
								messagePanel = collabPanel.getMessagePanel();
							}
						}
					}

					// manage Cloud Groups
					ManageGroupsDialog mgDialog = new ManageGroupsDialog(wrapper);
					mgDialog.setTitle(WmiCloudResources.MANAGE_GROUPS_TITLE);
					WmiMessagePanelJoinedGroupsCallback joinedGroupsCallback = new WmiMessagePanelJoinedGroupsCallback(messagePanel);
					WmiMessagePanelOwnedGroupsCallback ownedGroupsCallback = new WmiMessagePanelOwnedGroupsCallback(messagePanel);
					WmiMessagePanelMembersCallback memberCallback = new WmiMessagePanelMembersCallback(messagePanel);
					WmiGroups wmiGroups = new WmiGroups(mgDialog, joinedGroupsCallback, ownedGroupsCallback, memberCallback, wrapper);
					mgDialog.setWmiGroups(wmiGroups);

					mgDialog.show();
				});
			});
			settings.getItems().add(manageGroups);
		}
		return settings;
	}

	/**
	 * Shows the action bar, with private files disabled, plus settings outside player mode. A
	 * sign-in button sits below them in column 1 of the grid.
	 */
	private void initNotLoggedIn() {
		GridPane popOverGridPane = new GridPane();
		popOverGridPane.setVgap(10);
		popOverGridPane.setHgap(10);
		popOverGridPane.setPadding(new Insets(10, 10, 10, 10));
		
		HBox hb = getCloudButtonBar(false);
		
		HBox hb4 = new HBox(0);
		hb4.getChildren().add(hb);
		if (!isPlayer) {
			hb4.getChildren().add(getSettingsButton(false));
		}
		
		popOverGridPane.add(hb4, 1, 0);
		
		Button loginButton;
		loginButton = new Button(WmiCloudResources.SIGN_IN);
		loginButton.getStyleClass().add("styledButton");
		loginButton.getStyleClass().add("emphasisButton");
		loginButton.setTooltip(new Tooltip(WmiCloudResources.CLOUD_SIGN_IN_BUTTON_TOOLTIP));
		loginButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				popOver.hide();
				SwingUtilities.invokeLater(() -> {
					WmiMessagePanel messagePanel = null;

					WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
					JFrame mapleFrame = null;
					if (window instanceof WmiWorksheetFrameWindow) {
						mapleFrame = (JFrame) window;
						WmiCloudPalette palette = ((WmiWorksheetFrameWindow) window).getCloudPalette();
						if (palette != null) {
							// Expands the cloud palette so the sign-in flow has its message panel
							// on screen.
							palette.setExpanded(true, true);
							WmiWorksheetCollaboration collabPanel = palette.getCollaboration();
							if (collabPanel != null) {
								messagePanel = collabPanel.getMessagePanel();
							}
						}
					}

					final WmiMessagePanel messagePanelFinal = messagePanel;
					// The callback needs the prompt as its parent, but the prompt needs the
					// callback to be built. So the callback starts with a null parent, and
					// setParent runs after the prompt exists.
					WmiGoogleLoginCallback callback = new WmiGoogleLoginCallback(null, messagePanel);

					PromptForLogin promptForLogin = new PromptForLogin(
							mapleFrame,
							null,
							callback,
							new WmiMessagePanelLoginFinishedCallback(messagePanelFinal),
							new WmiMessagePanelLogoutFinishedCallback(messagePanelFinal));
					callback.setParent(promptForLogin);
					promptForLogin.setVisible(true);
				});
			}
		});
		GridPane.setHalignment(loginButton, HPos.CENTER);
		popOverGridPane.add(loginButton, 1, 1);

		popOver.setContentNode(popOverGridPane);
	}

	/**
	 * Dialog with two states: a loading view with a progress indicator, and the groups panel with
	 * a Close button. updateGroups switches to the second state.
	 */
	private class ManageGroupsDialog extends WmiWorksheetDialog implements UpdateGroupListener {

		private final WmiCloudWrapper cloudWrapper;

		private static final long serialVersionUID = 1L;
		private WmiGroups groups;
		private boolean groupsLoaded = false;

		public ManageGroupsDialog(WmiCloudWrapper cloudWrapper) {
			super();

			this.cloudWrapper = cloudWrapper;
			layoutDialog();
		}

		@Override
		protected void addComponents() {
			// groupsLoaded is false during construction, so layoutDialog always shows the loading
			// view first.
			if (groupsLoaded) {
				JPanel buttonPanel = new JPanel();
				buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
				buttonPanel.add(createCancelButton("Close"));

				JPanel panel = new JPanel();
				panel.setLayout(new BorderLayout());
				panel.add(groups.getGroupsPanel(), BorderLayout.CENTER);
				panel.add(buttonPanel, BorderLayout.SOUTH);

				getContentPane().add(panel);
			} else {
				// not logged in, try auto-login
				if( !cloudWrapper.isLoggedIn() ) {
					WmiAutoLogin.CloudWrapperProvider wrapperProvider = (url) -> WmiCloudWrappers.getInstance().getCloudForURL(url);
					
					WmiAutoLogin.GoogleOAuth2Provider googleAuth2Provider = (user, password) -> new GoogleOAuth2(user, password);
					WmiAutoLogin.AutoLoginCallback autoLoginCallback =  (result, message) -> {
						if( result ) {
							finishLogin();
						} else {
							WmiConsoleLog.error("Auto-login failed, could not launch \"Manage Groups\" dialog.");
						}
					};
					WmiAutoLogin.getInstance().tryAutoLogin(cloudWrapper, wrapperProvider, googleAuth2Provider, WmiCredentialManager.getInstance(), autoLoginCallback);
				}
				JFXPanel jfxPanel = new JFXPanel();
				getContentPane().add(jfxPanel);
				jfxPanel.setPreferredSize(new Dimension(200,25));
				Platform.runLater(()-> {
					HBox box = new HBox(10);
					box.setAlignment(Pos.CENTER_LEFT);
					Label loading = new Label();
					loading.setText(WmiCloudResources.MANAGE_GROUPS_LOADING);
					ProgressIndicator indicator = new ProgressIndicator();
					// A negative progress value makes the indicator indeterminate, since the
					// loading time is unknown.
					indicator.setProgress(-1);
					box.getChildren().add(indicator); 
					box.getChildren().add(loading); 
					jfxPanel.setScene( new Scene(box) );
				});
			}
		}

		@Override
		public void updateGroups() {
			// The flag is set before rebuilding so addComponents takes the groups branch; pack
			// then resizes the dialog to the new content.
			groupsLoaded = true;
			getContentPane().removeAll();
			addComponents();
			pack();
		}
		
		/**
		 * Rebuilds without setting groupsLoaded, so the loading view returns until updateGroups
		 * arrives.
		 */
		private void finishLogin() {
			getContentPane().removeAll();
			addComponents();
			pack();			
		}

		public void setWmiGroups(WmiGroups groups) {
			this.groups = groups;
		}
	}
}
