package com.tallezo.worksheet;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Tip-of-the-day dialog that shows tips in shuffled order over a background image. Each show call
 * builds a new instance and keeps it in dlg.
 */
public class MapleTipsDialog extends WorksheetDialog {
    private static final String TIPS_IMAGE_NAME = "totd.gif";
    private static final String TIPS_JA_IMAGE_NAME = "totd_ja.gif";

    /**
     * Pixel offsets of the tip text inside the image: 80 from the left, 80 from the top and 10
     * from the right.
     */
    private static final int LEFT_MARGIN = 80;
    private static final int TITLE_MARGIN = 10;
    private static final int TIP_MARGIN = 80;
    private static final int RIGHT_MARGIN = 10;
    /**
     * Fixed once, when the class loads.
     */
    private static final String FONT_FAMILY = RuntimeLocale.isJapanese() ? StringTools.JAPANESE_UI_FONT_NAME : "Arial"; 
    private static final int TITLE_STYLE = Font.BOLD;
    private static final int TITLE_SIZE = 24;
    private static final int TIP_SIZE = 18;
    private static final String TIP_IMAGE = RuntimeLocale.isJapanese() ? TIPS_JA_IMAGE_NAME : TIPS_IMAGE_NAME;


    private static final String RESOURCES = "com.tallezo.worksheet.resources.Tip";

    private ImageIcon icon;
    private JLabel image;
    private TipField tipText;

    // We want to be able to access the showTipCheckBox from the preferences dialog, so make sure that it's accessible
    protected DialogCheckBox showTipCheckBox = new DialogCheckBox(this, "ShowTip", false);
    private DialogButton nextTip = new DialogButton(this, "Next");
    DialogButton close = new DialogButton(this, "Close");

    // Array that dictates the order in which the tips are shown (i.e. a random sequence)
    private int[] sequence = null;
    private int currentIndex = 0;
    /**
     * TipCount must exist and be numeric, or parseInt throws and the dialog cannot be built. Field
     * initializers run before the constructor, so the count is set before TipField asks for the
     * first tip.
     */
    private int tipCount = Integer.parseInt(this.getResource("TipCount"));

    private static MapleTipsDialog dlg = null;
    private static boolean showOnStartup = false;


    // Instances are only created through showTip() and showTipAlways().
    private MapleTipsDialog() {

        // Set up the contents of the dialog
        this.addContents();
        this.addListeners();
        this.setTitle("TipTitle");

    } // end Constructor

    public static void showTip() {
        MapleApp app = MapleApp.getInstance();

        WorksheetProperties prop = app.getProperties();
        prop.setGroup("Tips");
        // The preference is read again on every call so the check box matches what is stored.
        showOnStartup = Boolean.valueOf(prop.getProperty("ShowStartupTip", true));

        // Show the tip dialog only if the application has been run more than once
        if (MapleApp.getShowTipDialog() && showOnStartup && !app.isFirstTime()) {
            dlg = new MapleTipsDialog();
            dlg.show();
        }
    } // showTip()

    public static void disposeTip(){
        if (dlg != null && dlg.isShowing()) {
            // Only hides the dialog; dlg still refers to the same instance.
            dlg.hide();
        }
    }
    
    /**
     * Show the tip dialog, regardless of whether the user's preference
     * is set to show or not.
     *
     */
    public static void showTipAlways() {
        WorksheetProperties prop = MapleApp.getInstance().getProperties();
        prop.setGroup("Tips");

        showOnStartup = Boolean.valueOf(prop.getProperty("ShowStartupTip", true));

        // A new dialog each time, so the tip order is shuffled again.
        dlg = new MapleTipsDialog();
        dlg.show();
    } // end showTipsAlways()


    protected void addContents() {
        // Get a reference to the background image.


        String dir = MapleApp.getInstance().getResourceDir();

        // The platform image is tried first. If it cannot be loaded, the English image is used.
        this.icon = MapleIcon.loadIcon(dir + TIP_IMAGE);
        if (this.icon == null) {
            this.icon = MapleIcon.loadIcon(dir + TIPS_IMAGE_NAME); // Use the default English tip image
        } // endif

        // Get a reference to the contentPane
        Container contentPane = this.getContentPane();

        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Set up layered image/tip text
        JLayeredPane tipPanel = new JLayeredPane();

        // tipText is created only when an image loaded. The panel's size comes entirely from the
        // image.
        if (this.icon != null) {

            // Set up the default size of the panel
            Dimension defaultSize = new Dimension(this.icon.getIconWidth(), this.icon.getIconHeight());
            tipPanel.setPreferredSize(defaultSize);
            tipPanel.setMinimumSize(defaultSize);

            // Set up the image
            this.image = new JLabel(icon);
            // The image is on layer 0 and the text on layer 1, so the transparent text pane draws
            // over the picture.
            tipPanel.add(this.image, new Integer(0));
            this.image.setBounds(0, 0, this.icon.getIconWidth(), this.icon.getIconHeight());

            // Set up the tip text field
            this.tipText = new TipField(this);
            tipPanel.add(this.tipText, new Integer(1));
            // For example, a 500x350 image gives a text area at (80,80) that is 410x270.
            this.tipText.setBounds(LEFT_MARGIN, TIP_MARGIN, this.icon.getIconWidth() - LEFT_MARGIN - RIGHT_MARGIN, this.icon.getIconHeight() - TIP_MARGIN);
        } // endif
        contentPane.add(tipPanel, gbc);

        // bottomPanel will contain the Checkbox and buttons.
        gbc.gridy = 1;
    
        // Shows the preference read by showTip or showTipAlways.
        this.showTipCheckBox.setSelected(showOnStartup);

        if (RuntimePlatform.isMac()) {
            JPanel bottomPanel = new JPanel();
            bottomPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.gridx = 0;
            gbc2.gridy = 0;
            gbc2.insets = new Insets(10, 12, 10, 0); // Need to account for border
            bottomPanel.add(this.showTipCheckBox, gbc2);

            gbc2.gridx = 1;
            gbc2.fill = GridBagConstraints.HORIZONTAL;
            bottomPanel.add(Box.createHorizontalStrut(100), gbc2);

            gbc2.gridx = 2;
            gbc2.fill = 0;
            bottomPanel.add(this.nextTip, gbc2);

            gbc2.gridx = 3;
            gbc2.insets = new Insets(10, 12, 10, 12); // Need to account for border
            bottomPanel.add(this.close, gbc2);
            contentPane.add(bottomPanel, gbc);
        } // endif
        else {
            // Add the buttons
            JPanel buttonPanel = new JPanel();
            buttonPanel.add(this.nextTip, "West");
            buttonPanel.add(this.close, "East");

            // Set up the bottom panel
            JPanel bottomPanel = new JPanel();
            bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));
            bottomPanel.add(this.showTipCheckBox);
            bottomPanel.add(Box.createHorizontalGlue());
            bottomPanel.add(buttonPanel);
            contentPane.add(bottomPanel, gbc);

        } // endif

        // Enter triggers Close, which also stores the check box state.
        this.getRootPane().setDefaultButton(this.close);

        // Give the close button the initial focus
        SwingUtilities.invokeLater(new Thread(){
            public void run(){
                close.requestFocus();
            }
        });

        // The dialog is packed around the image-sized tip panel and then locked to that size.
        this.pack();

        // Not resizable, since it is set to the size of the image.
        this.setResizable(false);

    } // end addContents()

    /**
     * Add listeners to the Close and Next buttons
    */
    protected void addListeners() {
        // Respond to a click of the Close button
        this.close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WorksheetProperties properties = MapleApp.getInstance().getProperties();
                properties.setGroup("Tips");
                // Close stores the check box state as the ShowStartupTip preference before
                // disposing.
                if (showTipCheckBox.isSelected()) {
                    properties.setProperty("ShowStartupTip", "true", true);
                } else {
                    properties.setProperty("ShowStartupTip", "false", true);
                } // endif
                dispose();
            }
        });

        this.nextTip.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // show the next tip
                tipText.updateTip();
            }
        });
    } // end addListeners()

    /**
     * Returns null when the key is missing, and also when any other lookup failure happens.
     */
    public String getResource(String key) {
        ResourceBundle resources;
        String str = null;
        try {
            resources = StringTools.getResourceBundle(RESOURCES);
            str = resources.getString(key);
        } catch (MissingResourceException mre) {
            return null;
        } catch (Throwable exception) {
        }
        return str;
    } // end


    // Get the text of the given tip, preferring the platform-specific variant.
    // Returns null if the tip is missing or empty.
    protected String getTip(int num) {
        // Lookup order is the platform key, then the plain key. For example, tip 3 on Windows
        // tries Tip3.Win, then Tip3. An empty text counts as missing.
        String platform = null;

        if (RuntimePlatform.isMac()) {
            platform = ".Mac";
        } else if (RuntimePlatform.isWindows()) {
            platform = ".Win";
        } else {
            platform = ".Unix";
        } // endif

        String tip = "Tip" + Integer.toString(num);
        String text = this.getResource(tip + platform);

        if (text == null) {
            text = this.getResource(tip);
        } // endif

        if (text != null) {
            if (text.length() == 0) {
                text = null;
            } // endif
        } // endif
        return text;
    } // end getTip( int )

    protected int getTipCount() {
        return this.tipCount;
    } // end getTipCount()


    protected String getTip() {
        // Built once, on first use, from the tip count at that time.
        if (this.sequence == null) {
            // The first time around, set up the tip sequence
            int count = this.getTipCount();

            Random randgen = new Random();
            int r;
            this.sequence = new int[count];

            // Number all the tips up from 1
            for (int i = 0; i < count; i++) {
                this.sequence[i] = i + 1;
            } // endfor i

            // Randomize the list
            while (count > 1) {
                // Pick a random value from index 0 to index count -1 inclusive
                // (count must be greater than 1)
                while ((r = randgen.nextInt()) < 0) {
                    // Do Nothing
                } // endwhile

                // r is non-negative here, so the remainder is a valid index.
                r = r % count;

                // Swap the value in this index with the one at the last index
                int tempVal = this.sequence[r];
                this.sequence[r] = this.sequence[--count];
                sequence[count] = tempVal;
            } // endwhile
        } // endif

        String tip = this.getTip(this.getTipNum());
        // Missing tips are dropped by shrinking tipCount. The loop ends when a tip is found, or
        // returns null once no tips remain.
        while (tip == null && this.getTipCount() > 0) {
            // Remove this tip from the random list of tips

            if (this.currentIndex != 0) {
                // The previous tip is where we made the swap so we
                // must move the last tip to the previous index
                this.sequence[this.currentIndex - 1] = this.sequence[this.getTipCount() - 1];
            } // endif
            // If currentIndex wrapped to 0, the missing tip was at the last index, so shrinking
            // the count alone drops it.
            this.tipCount--;

            // Still null so try another tip
            tip = this.getTip(this.getTipNum());
        } // endwhile
        return tip;
    } // end getTip()

    /**
     * Returns the next number in the shuffled order and advances the index. sequence must already
     * be built and tipCount must be above zero.
     */
    protected int getTipNum() {
        // Get the tip number at the current index
        int num = this.sequence[this.currentIndex];

        // Increment the index for next time
        this.currentIndex++;
        // Compared with the current count, so tips dropped as missing leave the cycle, which then
        // repeats.
        if (this.currentIndex >= this.getTipCount()) {
            this.currentIndex = 0; // Wrap around
        } // endif
        return num;
    } // end getTipNum()

    /**
     * TipField - A text field for displaying the tips of the day
     *
     */
    protected static class TipField extends JTextPane {
        private final MapleTipsDialog tipsDialog;
        
        protected TipField(MapleTipsDialog tipsDlg) {
            super();
            this.tipsDialog = tipsDlg;

            this.setBorder(BorderFactory.createEmptyBorder());
            this.setEditable(false);
            // The first tip is shown as soon as the field exists.
            this.updateTip();
        } // end Constructor

        public void updateTip() {
            String tipText = this.tipsDialog.getTip();

            // Format the tip
            SimpleAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setFontFamily(attr, MapleTipsDialog.FONT_FAMILY);
            StyleConstants.setFontSize(attr, MapleTipsDialog.TIP_SIZE);
            // Display the text
            try {
                // The previous tip is replaced, not appended to.
                Document doc = this.getDocument();
                // Clear existing content
                doc.remove(0, doc.getLength());
                // Insert the new content
                doc.insertString(0, tipText, attr);
            } catch (Throwable e) {
            }
        } // end updateTip()


        /**
         * Transparent, so the image on the lower layer shows through.
         */
        public boolean isOpaque() {
            return false;
        } // end isOpaque()

        /**
         * Kept out of focus traversal, so Tab moves only between the check box and the buttons.
         */
        public boolean isFocusTraversable() {
            return false;
        } // end isFocusTraversable()

    } // end TipField
} // end MapleTipsDialog
