/*
 * Renders each row of a message table as one reusable panel that shows a Message's author, a like
 * count or date, a like icon, a share icon and the comment; values that are not Messages blank the
 * row instead. The panel uses no layout manager: the constructor runs init to load the icons,
 * build the labels and size the two text rows, then adjustCellSize places every label from the
 * given width. On each render, setupCell refills every label and sets the stripe colour. The
 * optional message panel's selected tab chooses what the date label shows, and its caches decide
 * the like icon and share visibility.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DateFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class WmiTableCellRenderer extends JPanel implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	private static final String RESOURCE_PATH = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/";

	protected static ImageIcon flagIcon;

	public static final int PAD = 3;
	private static final int ICON_SPACE = 3;
	protected static final int LIKE_BUTTON_WIDTH = 16;

	/**
	 * Set in init from the small font size plus PAD. A 12 point font gives a small size of
	 * rint(9.6) = 10, so this is 13, while COMMENT_LABEL_HEIGHT is 12 + 3 = 15.
	 */
	protected int UPPER_LABEL_HEIGHT;
	protected int COMMENT_LABEL_HEIGHT;

	protected static final double AUTHOR_PERCENT_WIDTH = .45;

	protected static final double SMALL_FONT_PERCENT = 0.8;

	// Icons
	protected static ImageIcon likeIcon;
	private static ImageIcon shareIcon;
	protected static ImageIcon myLikesIcon;

	protected static final Color darkerColor = new Color(230, 245, 255);
	protected static final Color lighterColor = Color.white;
	protected static final Color selectedColor = new Color(180, 220, 255);
	protected static final Color authorColor = Color.DARK_GRAY;
	protected static final Color DATE_COLOR = Color.DARK_GRAY;

	protected JLabel authorLabel;
	protected JLabel commentLabel;
	protected JLabel dateLabel;
	protected JLabel likeLabel;
	private JLabel shareLabel;

	/**
	 * Draws only a 1 pixel gray line along the bottom, which separates rows.
	 */
	protected Border rowBorder = BorderFactory.createMatteBorder(0, 0, 1, 0, Color.gray);

	protected int cachedWidth;

	/**
	 * Today's date in the default date format, fixed at construction and compared as a string with
	 * each message's formatted date.
	 */
	protected String today;

	protected WmiMessagePanel messagePanel;

	public WmiTableCellRenderer(int width) {
		this(null, width);
	}

	public WmiTableCellRenderer(WmiMessagePanel messagePanel, int width) {
		super();
		this.messagePanel = messagePanel;
		cachedWidth = width;
		// Must run before the add calls and adjustCellSize, because it creates the labels and
		// computes the heights and share icon size they use.
		init();
		setOpaque(true);
		// With no layout manager, label positions come only from the setBounds calls in
		// adjustCellSize.
		setLayout(null);
		add(authorLabel);
		add(dateLabel);
		add(likeLabel);
		add(shareLabel);
		add(commentLabel);
		adjustCellSize(width);
		setBorder(rowBorder);

		today = DateFormat.getDateInstance().format(new java.util.Date(System.currentTimeMillis()));
	}

	protected void init() {
		// The icons are static, so each new renderer reloads them and replaces them for all
		// instances.
		flagIcon = WmiComponentUtil.getImageIconFromSVG(RESOURCE_PATH + "warning", WmiFontResolver.LABEL_FONT_SIZE);
		likeIcon = WmiComponentUtil.getImageIconFromSVG(RESOURCE_PATH + "likes", WmiFontResolver.LABEL_FONT_SIZE);
		myLikesIcon = WmiComponentUtil.getImageIconFromSVG(RESOURCE_PATH + "mylikes", WmiFontResolver.LABEL_FONT_SIZE);
		shareIcon = WmiComponentUtil.getImageIconFromSVG(RESOURCE_PATH + "Share", WmiFontResolver.LABEL_FONT_SIZE);

		authorLabel = new JLabel();
		commentLabel = new JLabel();
		dateLabel = new JLabel();

		authorLabel.setForeground(authorColor);
		dateLabel.setForeground(DATE_COLOR);
		dateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		dateLabel.setHorizontalTextPosition(SwingConstants.LEADING);

		likeLabel = new JLabel(likeIcon);
		likeLabel.setVerticalAlignment(SwingConstants.TOP);

		shareLabel = new JLabel(shareIcon);

		Font font = authorLabel.getFont();
		COMMENT_LABEL_HEIGHT = font.getSize() + PAD;
		int smallFontSize = (int) Math.rint(font.getSize() * SMALL_FONT_PERCENT);
		Font smallFont = new Font(font.getName(), font.getStyle(), smallFontSize);
		UPPER_LABEL_HEIGHT = smallFont.getSize() + PAD;

		authorLabel.setFont(smallFont);
		dateLabel.setFont(smallFont);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		if (value instanceof Message) {
			setupCell((Message) value, row, isSelected);
		} else {
			clearCell(value);
		}

		// The same panel is returned for every cell, so each call must reset every label it
		// changes.
		return this;
	}

	public JPanel setupCell(Message message, int row, boolean isSelected) {

		if (row == 9) { // the tenth row is drawn without a border
			setBorder(null);
		} else {
			setBorder(rowBorder);
		}

		java.util.Date messageDate = new java.util.Date(message.getTimestamp());
		String messageDateString = DateFormat.getDateInstance().format(messageDate);

		authorLabel.setText(message.getAuthor());

		// Tab 0, or no message panel, puts the like count in the date column; tabs 1 and 2 show a
		// date or time.
		switch (messagePanel != null ? messagePanel.tabPane.getSelectedIndex() : 0) {
		case 0:
			dateLabel.setText(String.valueOf(message.numLikes()));
			break;
		case 1:
		case 2:
			// A message from today shows only its time; any other day shows its date.
			if (today.equals(messageDateString)) {
				String messageTimeString = DateFormat.getTimeInstance().format(messageDate);
				dateLabel.setText(messageTimeString);
			} else {
				dateLabel.setText(messageDateString);
			}

			break;
		}
		
		// messagePanel may be null when the renderer was created without one.
		if(messagePanel!=null) {
			if (messagePanel.myLikesCache.contains(message)) {
				likeLabel.setIcon(myLikesIcon);
			} else {
				likeLabel.setIcon(likeIcon);
			}
		}

		// Reset each time because the panel is reused; flagged messages hide it again just below.
		likeLabel.setVisible(true);
		shareLabel.setVisible(messagePanel != null && messagePanel.isCopyLinkEnabled(message));

		// A message marked inappropriate gets the warning icon before its comment and no like
		// icon.
		if (message.getInappropriate()) {
			commentLabel.setIcon(flagIcon);
			likeLabel.setVisible(false);
		} else {
			commentLabel.setIcon(null);
		}

		commentLabel.setText(message.getComment());

		setRowColor(row, isSelected);

		return this;
	}

	/**
	 * 
	 * @param value
	 *            a String to show as the comment; any other value leaves the
	 *            comment empty.
	 */
	protected void clearCell(Object value) {
		authorLabel.setText("");
		dateLabel.setText("");
		commentLabel.setIcon(null);

		if (value instanceof String) {
			commentLabel.setText((String) value);
		} else {
			commentLabel.setText("");
		}

		setBackground(Color.white);
		likeLabel.setVisible(false);
		shareLabel.setVisible(false);
	}

	/**
	 * For width 300, the author column gets rint(135) = 135 and the date column gets 300 - 135 -
	 * 16 - 3 = 146 starting at x = 138. The like icon sits at x = 282. The comment fills the
	 * second row up to width minus the share icon width, and the share icon sits beside it.
	 */
	protected void adjustCellSize(int width) {
		cachedWidth = width;

		int col4X = width - shareIcon.getIconWidth();

		int col1Width = (int) Math.rint(AUTHOR_PERCENT_WIDTH * width);
		int col2Width = width - col1Width - LIKE_BUTTON_WIDTH - ICON_SPACE;

		authorLabel.setBounds(0, 0, col1Width, UPPER_LABEL_HEIGHT);
		dateLabel.setBounds(col1Width + ICON_SPACE, 0, col2Width, UPPER_LABEL_HEIGHT);

		likeLabel.setBounds(col1Width + col2Width + 1, 0, LIKE_BUTTON_WIDTH, LIKE_BUTTON_WIDTH);

		commentLabel.setBounds(0, UPPER_LABEL_HEIGHT + PAD, col4X, COMMENT_LABEL_HEIGHT);
		shareLabel.setBounds(col4X, UPPER_LABEL_HEIGHT + PAD, shareIcon.getIconWidth(), shareIcon.getIconHeight());

	}

	protected void setRowColor(int row, boolean isSelected) {

		// halfRow is a whole number only for odd rows. Row 1 gives 1.0, which is lighter; row 0
		// gives 0.5, which rint turns into 0, so it is darker. Selection overrides both.
		double halfRow = (row + 1) / 2.0;
		int roundRow = (int) Math.rint(halfRow);
		if (isSelected) {
			setBackground(selectedColor);
		} else if (halfRow == roundRow) {
			setBackground(lighterColor);
		} else {
			setBackground(darkerColor);
		}
	}

	JLabel getShareLabel() {
		return shareLabel;
	}
}
