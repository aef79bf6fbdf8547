/*
 * Builds and manages the worksheet application's startup window. On a first launch it asks the
 * user to pick a default document type; otherwise it shows shuffled tips. In both cases a left
 * column of links read from the resource bundle runs commands. Static flags and the static dlg
 * decide whether the window appears, and a class-object lock keeps show and hide consistent across
 * threads. When the window closes, notifyWindowClosed saves the checkbox preference and may create
 * a default document. Link and More Info clicks run on background threads that wait for the help
 * system first.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileCommand;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocIfNeeded;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheetIfNeeded;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPopupManager;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.sun.media.jai.codec.MemoryCacheSeekableStream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.InputStream;
import java.util.Random;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.PanelUI;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * One instance is tracked at a time in the static dlg; showStartupDialog builds a new one on every
 * call, and hide or window close clears it again.
 */
public class WmiStartupDialog extends WmiWorksheetDialog {
    private static final String MORE_INFO_HELP_PAGE = "worksheet/help/documentsvsworksheets";
    private static final int LEFT_MARGIN = 10;
    private static final int TIP_MARGIN = 75;
    private static final int RIGHT_MARGIN = 0;
    private static final String FONT_FAMILY = "Dialog";
    /**
     * The tip title and the tip text share this size: 14 points on Unix and 18 elsewhere;
     * getFontSize exposes it.
     */
    private static final int TIP_SIZE = RuntimePlatform.isUnix() ? 14 : 18;
    /**
     * Pieces of the resource keys read by createControlsPanel. For section 2, item 3 they form
     * Section2.title, Section2.itemCount, Item2.3.title and Item2.3.command, alongside the global
     * SectionCount.
     */
    private static final String SECTION_KEY = "Section";
    private static final String TITLE_KEY = ".title";
    private static final String ITEM_KEY = "Item";
    private static final String SECTION_Count_KEY = "SectionCount";
    private static final String ITEM_COUNT_KEY = ".itemCount";
    /**
     * Placed inside the underlined HTML of each item label, so the links appear indented under
     * their section title.
     */
    private static final String ITEM_SPACE_VALUE = "     ";
    private static final String COMMAND_KEY = ".command";
    /**
     * Section titles use 12 points on Windows and 14 elsewhere; items are 12 points on every
     * platform.
     */
    private static final int SECTION_FONT_SIZE = RuntimePlatform.isWindows() ? 12 : 14;
    private static final int ITEM_FONT_SIZE = 12;
    private static final Font TITLE_FONT = new Font(null, Font.BOLD, SECTION_FONT_SIZE);
    private static final Font ITEM_FONT = new Font(null, Font.PLAIN, ITEM_FONT_SIZE);

    /**
     * Fixed size of the center area. The tip pane and the document-type chooser both use it, so
     * either layout takes the same space.
     */
    private static final int TIP_WIDTH = 470;
    private static final int TIP_HEIGHT = 287;

    private static final String PREVIOUS_TIP_LABEL_KEY = "prev.button.label";
    private static final String NEXT_TIP_LABEL_KEY = "next.button.label";

    /**
     * Resource keys resolved through the dialog's label, button and mapResourceKey helpers; the
     * TIP_COUNT value must parse as an integer.
     */
    private static final String TIP_TITLE = "TipTitle";
    private static final String WIN_TITLE = "StartupTitle";
    private static final String TIP_COUNT = "TipCount";
    private static final String TIP_CLOSE = "Close";
    private static final String TIP_NEXT = "Next";
    private static final String TIP_SHOW = "ShowTip";
    /**
     * Base name of the resource bundle, also returned by getResourcePath.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.components.resources.Tip";

    private static final WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * Classpath paths of the two document-type icons that getIcon decodes.
     */
    private static final String FULL_RESOURCE_PATH = "/com/tallezo/worksheet/components/resources/";
    private static final String DOC_ICON_RESOURCE = FULL_RESOURCE_PATH + "docTypeDoc.png";
    private static final String WKS_ICON_RESOURCE = FULL_RESOURCE_PATH + "docTypeMWS.png";

    /**
     * True only while the first dialog of a first launch is being built. The constructor clears it
     * after layout, so later dialogs show tips instead of the type chooser.
     */
    private static boolean shouldShowDocTypeChooser = WmiWorksheetPropertiesManager.isFirstLaunch();
    /**
     * The current dialog, or null; written by show, hide, window close and setInstance.
     */
    private static WmiStartupDialog dlg = null;

    /**
     * The last known Show-on-startup preference. It seeds the checkbox and is updated when the
     * dialog closes.
     */
    private static boolean showOnStartup = false;

// 'overrideNextShowRequest' and 'dialogVisible' are only read and written while holding the class lock;
// 'dlg' is not synchronized.
    private static boolean overrideNextShowRequest = false;
    /**
     * Set once showStartupDialog commits to showing, and cleared by a hide. dlg alone is not
     * enough, because it is assigned before that commit.
     */
    private static boolean dialogVisible = false;
    /**
     * manualFoceShowOnStartup and manaulBlockShowOnStartup each clear the other flag, so after
     * either call only one of the two is set.
     */
    private static boolean forceShowOnStartup = false;
    private static boolean blockShowOnStartup = false;

    private JLabel titleLabel;
    private WmiTipField tipText;
    protected WmiDialogCheckBox showTipCheckBox;
    private JButton nextTip;
    private JButton prevTip;
    private WmiDialogButton close;

    /**
     * Shuffled tip numbers 1..tipCount, built on the first getTip(boolean) call; currentIndex
     * points into it.
     */
    private int[] sequence = null;
    private int currentIndex;
    /**
     * Parsed at field initialization so the tip sequence can be sized; addComponents parses it
     * again and keeps this value if that fails.
     */
    private int tipCount = Integer.parseInt(mapResourceKey(TIP_COUNT));
    /**
     * Copied from the static flag before the constructor clears it, so it is true only for the
     * first-launch dialog. It makes notifyWindowClosed create a default document unless a choice
     * or a command already did.
     */
    private boolean shouldCreateNewDocOnClose = shouldShowDocTypeChooser;

    //
    // Initial setup
    //
    private WmiStartupDialog(JFrame parentFrame) {
        super(parentFrame);

        // Create these commands up front
        new WmiWorksheetFileNewWorksheetIfNeeded();
        new WmiWorksheetFileNewDocIfNeeded();
        new WmiWorksheetHelpWebStore();

        this.setTitle(WIN_TITLE);
        // The components must exist before addListeners runs, because it dereferences close and
        // the tip buttons.
        this.layoutDialog();
        this.addListeners();
        // Cleared only after layout, because addComponents and createBottomPanel read it to choose
        // the chooser layout and to disable tip navigation.
        shouldShowDocTypeChooser = false;
    }

    /**
     * Brings the startup dialog to the front if it is showing.
     */
    public static void bringToFront() {
        if (isDialogShowing()) {
            dlg.toFront();
        }
    }

    /**
     * Ignores the preferences setting and forces the startup dialog to show up.
     */
    public static void manualFoceShowOnStartup() {
        forceShowOnStartup = true;
        blockShowOnStartup = false;
    }

    /**
     * Restores the default show on startup behaviour.
     */
    public static void manualUnForceShowOnStartup() {
        forceShowOnStartup = false;
    }

    /**
     * Forces the startup dialog to *not* show up. The setting stays in effect
     * until the dialog is unblocked again.
     */
    public static void manaulBlockShowOnStartup() {
        blockShowOnStartup = true;
        forceShowOnStartup = false;    // block must completely override
    }

    /**
     * Restores the default show on startup behaviour.
     */
    public static void manualUnBlockShowOnStartup() {
        blockShowOnStartup = false;
    }

    /**
     * Shows the helpful start-up dialog if it is configured to show up
     * as determined by the applications's preferences.
     */
    public static void showStartupDialogIfNecessary() {
        // The preference is read fresh on each call; if no properties are available, the previous
        // static value stands.
        final WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (properties != null) {
            showOnStartup = "true".equals(properties.getProperty("Tips", "ShowStartupTip", true));
        }
        // Force is checked before block. Example: preference false plus force shows the dialog;
        // preference true plus block shows nothing.
        if(forceShowOnStartup){
            showOnStartup = true;
        } else if(blockShowOnStartup){
            showOnStartup = false;
        }
        if (showOnStartup) {
            showStartupDialog();
        }
    }

    public static void hideStartupDialog() {
        // Public hides pass true, so a hide that arrives before the dialog is visible also cancels
        // the show in progress.
        hideStartupDialog(true);
    }

    private static void hideStartupDialog(final boolean overrideNext) {
        boolean hideDialog = false;
        // The lock is the class object, looked up once and cached in startupDialogClass;
        // showStartupDialog resolves the same object.
        final Class lock = (startupDialogClass == null) ? startupDialogClass = classForName("com.tallezo.worksheet.components.WmiStartupDialog") : startupDialogClass;
        final WmiStartupDialog d;

        // This condition is evaluated in a critical section to make sure that
        // 'dlg' and 'overrideNextShowRequest' refer to the same dialog box.
        synchronized (lock) {
            // dlg is captured while holding the lock, so the dialog disposed below is the one
            // whose visibility was checked.
            d = dlg;
            if (isDialogShowing()) {
                dialogVisible = false;
                hideDialog = true;
            } else if (overrideNext) {
                overrideNextShowRequest = true;
            }
        }

        // The dialog is hidden and disposed outside the critical section
        if (hideDialog && d != null) {
            // Order matters: notifyWindowClosed reads the checkbox and shouldCreateNewDocOnClose
            // before dispose releases the window.
            d.setVisible(false);
            d.notifyWindowClosed();
            d.dispose();
            WmiStartupDialog.dlg = null;
        }
    }

    /**
     * A dialog under construction is assigned to dlg before dialogVisible is set, so it does not
     * yet count as showing.
     */
    public static boolean isDialogShowing() {
        return dlg != null && dialogVisible;
    }

    public static void showStartupDialog() {
        boolean showDialog = true;
        // Captured before construction, because the constructor clears shouldShowDocTypeChooser.
        final boolean fIsFirstLaunch = shouldShowDocTypeChooser;
        final JFrame frame = WmiWorksheet.getWindowFrame();
        // A fresh dialog is built on every call; whether it is shown is decided only afterwards,
        // under the lock.
        dlg = new WmiStartupDialog(frame);

        if (RuntimePlatform.isMac_10_2()) {
            // The dialog is only modal if there is an owner frame
            dlg.setModal(frame != null);
        }
        // Packing sizes the window from the preferred sizes, including the fixed TIP_WIDTH by
        // TIP_HEIGHT center area.
        dlg.pack();

        final Class lock = (startupDialogClass == null) ? startupDialogClass = classForName("com.tallezo.worksheet.components.WmiStartupDialog") : startupDialogClass;
        synchronized (lock) {
            // A hide arrived earlier while no dialog was visible: this dialog is dropped and the
            // flag is consumed.
            if (overrideNextShowRequest) {
                showDialog = false;
                dlg = null;
                overrideNextShowRequest = false;
            } else {
                // Marked visible before setVisible, so a hide that races with this call finds the
                // dialog showing and disposes it.
                dialogVisible = true;
            }
        }
        if (showDialog) {
            dlg.setVisible(true);
        }
        if (fIsFirstLaunch) {
            // Initialize the default model once the type chooser has been shown
            WmiWorksheet.getInstance().getDefaultModel();
        }

    }

    protected void addComponents() {
        // The checkbox starts from the static preference that showStartupDialogIfNecessary read.
        showTipCheckBox = createCheckbox(TIP_SHOW, showOnStartup);
        nextTip = createButton(TIP_NEXT);
        close = createButton(TIP_CLOSE);
        // Reset before createLayeredPane builds the tip field, whose constructor immediately
        // advances to the first tip.
        currentIndex = 0;

        // A parse failure is logged, and the value from the field initializer is kept.
        try {
            tipCount = Integer.parseInt(mapResourceKey(TIP_COUNT));
        } catch (NumberFormatException e) {
            WmiErrorLog.log(e);
        }
        final JComponent controlsComponent = createControlsPanel();
        // First-launch dialogs get the type chooser in the center; all others get the tip pane.
        final JComponent centerComponent = shouldShowDocTypeChooser ? createChooseDocTypePanel() : createLayeredPane();
        final JComponent bottomComponent = createBottomPanel();
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        final Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        // A two-row grid: the link column at (0,0) with an 8-pixel right gap, the center area at
        // (1,0), and the bottom bar spanning both columns in row 1.
        final GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(0, 0, 0, 8);
        panel.add(controlsComponent, c);

        c.gridx = 1;
        c.insets = new Insets(0, 0, 0, 0);
        panel.add(centerComponent, c);

        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;
        c.weightx = 1.0;
        panel.add(bottomComponent, c);

        contentPane.add(panel, BorderLayout.CENTER);
        showTipCheckBox.setSelected(showOnStartup);

        final JRootPane rp = getRootPane();
        rp.setBorder(createDialogBorder(panel.getBackground()));
        // Close is the root pane's default button, so Enter closes the dialog.
        rp.setDefaultButton(close);

        // Deferred to the event queue, so the focus request runs after construction has returned.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                close.requestFocus();
            }
        });
    }

    /**
     * Positions children absolutely on a layered pane. The title panel sits at y 40 across the
     * full width. The tip text sits at x 10, y 75, sized 460 by 212 (470-0-10 and 287-75). Both
     * children are transparent, so the white pane and its painted rim show through.
     */
    private JComponent createLayeredPane() {
        final JLayeredPane jlp = new WmiBorderLayeredPane();
        final Dimension d = new Dimension(TIP_WIDTH, TIP_HEIGHT);
        jlp.setPreferredSize(d);
        jlp.setMinimumSize(d);
        titleLabel = createLabel(TIP_TITLE);
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        jlp.setBackground(Color.WHITE);
        jlp.setOpaque(true);
        titleLabel.setBackground(Color.WHITE);
        titleLabel.setFont(new Font(FONT_FAMILY, Font.BOLD, TIP_SIZE));
        final JPanel titlePanel = new JPanel(new BorderLayout());
        titlePanel.add(titleLabel, BorderLayout.NORTH);
        titlePanel.setOpaque(false);
        jlp.add(titlePanel);
        titlePanel.setBounds(0, 40, TIP_WIDTH, TIP_HEIGHT);
        final JPanel tipPanel = new JPanel(new BorderLayout());
        tipPanel.setOpaque(false);
        // Creating the field loads the first tip, so currentIndex and tipCount must already be
        // set.
        tipText = new WmiTipField();
        tipPanel.add(tipText, BorderLayout.CENTER);
        jlp.add(tipPanel);
        tipText.setBounds(LEFT_MARGIN, TIP_MARGIN, TIP_WIDTH - RIGHT_MARGIN - LEFT_MARGIN, TIP_HEIGHT - TIP_MARGIN);
        tipPanel.setBounds(LEFT_MARGIN, TIP_MARGIN, TIP_WIDTH - RIGHT_MARGIN - LEFT_MARGIN, TIP_HEIGHT - TIP_MARGIN);
        return jlp;
    }

    /**
     * Builds one row per section title and one per item from the bundle. Titles span both columns
     * starting at gridx 0, and items sit in column 1 below them. Example: section 1 with two items
     * takes rows 0, 1 and 2, and section 2's title lands on row 3.
     */
    private JComponent createControlsPanel() {
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setUI(new WmBorderPanelUI());

        final int count = RESOURCE_PACKAGE.getIntForKey(SECTION_Count_KEY);
        int row = 0;
        String key;
        String str;
        final GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        if (RuntimePlatform.isMac()) {
            c.insets = new Insets(4, 8, 0, 8);
        } else {
            c.insets = new Insets(4, 6, 0, 6);
        }
        c.anchor = GridBagConstraints.NORTH;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Sections and items are numbered from 1, so a count of 0 yields an empty panel.
        for (int i = 1; i <= count; i++) {
            str = RESOURCE_PACKAGE.getStringForKey(SECTION_KEY + i + TITLE_KEY);
            final JLabel l = new JLabel(str);
            l.setFont(TITLE_FONT);

            c.gridx = 0;
            c.gridwidth = 2;
            c.gridy = row++;
            panel.add(l, c);

            final int innerCount = RESOURCE_PACKAGE.getIntForKey(SECTION_KEY + i + ITEM_COUNT_KEY);
            for (int j = 1; j <= innerCount; j++) {
                key = ITEM_KEY + i + "." + j + TITLE_KEY;
                str = RESOURCE_PACKAGE.getStringForKey(key);
                // Underlined HTML plus the hand cursor make each item look like a link. Text is
                // black on Mac and blue elsewhere, which is what mouseExited restores.
                final JLabel label = new JLabel("<html><body><u>" + ITEM_SPACE_VALUE + str + "</u></body></html>");
                label.setFont(ITEM_FONT);
                label.setForeground(RuntimePlatform.isMac() ? Color.BLACK : Color.BLUE);
                label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

                c.gridx = 1;
                c.gridwidth = 1;
                c.gridy = row++;
                panel.add(label, c);

                key = ITEM_KEY + i + "." + j + COMMAND_KEY;
                final String value = RESOURCE_PACKAGE.getStringForKey(key);
                // The command name travels with the listener; a click runs it on a background
                // thread.
                label.addMouseListener(new WmiControlMouseListener(value));
            }
        }
        return panel;
    }

    /**
     * Decodes the image with JAI from a memory-cached seekable stream over the resource. It then
     * paints the image at identity transform into an ARGB BufferedImage of the same width and
     * height, and wraps that in the icon.
     */
    private Icon getIcon(final String file) {
        final InputStream is = ResourceLoader.getResourceAsStream(file);
        final RenderedImage ri = JAI.create("stream", new MemoryCacheSeekableStream(is));

        final BufferedImage image = new BufferedImage(ri.getWidth(), ri.getHeight(), BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g2 = image.createGraphics();
        g2.drawRenderedImage(ri, new AffineTransform());
        g2.dispose();

        return new ImageIcon(image);
    }

    /**
     * Stores the type as its decimal string under Options / Default Document Type, once with each
     * value of the trailing flag. The document button passes 0 and the worksheet button passes 1.
     */
    private void setDefaultDocType(final int docType) {
        final WmiWorksheetProperties wmiWorksheetProperties = WmiWorksheet.getInstance().getProperties();
        final String newValue = Integer.toString(docType);
        wmiWorksheetProperties.setProperty("Options", "Default Document Type", newValue, true);
        wmiWorksheetProperties.setProperty("Options", "Default Document Type", newValue, false);

        // Notify listeners of the property change
        WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 8));
    }

    /**
     * Builds the first-launch chooser on a white panel of the same fixed size as the tip pane. It
     * holds a document and a worksheet icon button, each with a bold title and a smaller
     * description, plus a note label and a More Info button.
     */
    private JComponent createChooseDocTypePanel() {
        final JPanel buttonPanel = new JPanel();
        final Dimension d = new Dimension(TIP_WIDTH, TIP_HEIGHT);
        buttonPanel.setBackground(Color.WHITE);
        buttonPanel.setPreferredSize(d);
        buttonPanel.setMinimumSize(d);
        buttonPanel.setUI(new WmBorderPanelUI());
        JLabel label = createLabel("Select.type.label");
        Font font = label.getFont();
        final Font boldFont;
        // On Mac the heading keeps its font and only the two titles become bold. Elsewhere the
        // heading and the titles are bold and 2 points larger.
        if (RuntimePlatform.isMac()) {
            boldFont = font.deriveFont(Font.BOLD, font.getSize2D());
        } else {
            boldFont = font.deriveFont(Font.BOLD, font.getSize2D() + 2);
            label.setFont(boldFont);
        }
        final Font smallFont;
        // Descriptions stay at the base size on Windows and drop 2 points elsewhere.
        if (RuntimePlatform.isWindows()) {
            smallFont = font;
        }
        else {
            smallFont = font.deriveFont(Font.PLAIN, font.getSize2D() - 2.0f);
        }

        final JLabel docLabel = createLabel("Doc.title.label");
        docLabel.setFont(boldFont);
        final JLabel wksLabel = createLabel("Wks.title.label");
        wksLabel.setFont(boldFont);

        final JLabel docText = createLabel("Doc.text.label");
        docText.setFont(smallFont);
        final JLabel wksText = createLabel("Wks.text.label");
        wksText.setFont(smallFont);

        final Dimension buttonSize = new Dimension(100, 100);
        final JButton docButton = new JButton();
        docButton.setPreferredSize(buttonSize);
        docButton.setMinimumSize(buttonSize);
        docButton.setMaximumSize(buttonSize);
        docButton.setIcon(getIcon(DOC_ICON_RESOURCE));
        docButton.setOpaque(false);
        docButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // shouldCreateNewDocOnClose is cleared before hiding because hideStartupDialog
                // calls notifyWindowClosed, which would otherwise also create a default document.
                setDefaultDocType(0);
                shouldCreateNewDocOnClose = false;
                // Passing false means no override flag is left behind for a later show if the
                // dialog is not visible at this point.
                hideStartupDialog(false);
                WmiCommand.invokeCommand("File.New.Document");
            }
        });

        final JButton wksButton = new JButton();
        wksButton.setPreferredSize(buttonSize);
        wksButton.setMinimumSize(buttonSize);
        wksButton.setMaximumSize(buttonSize);
        wksButton.setIcon(getIcon(WKS_ICON_RESOURCE));
        wksButton.setOpaque(false);
        wksButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Same sequence as the document button, using type 1 and the worksheet command.
                setDefaultDocType(1);
                shouldCreateNewDocOnClose = false;
                hideStartupDialog(false);
                WmiCommand.invokeCommand("File.New.Wks");
            }
        });

        final JLabel changeLabel = createLabel("Change.label");
        changeLabel.setFont(smallFont);

        final JButton moreInfoButton = createButton("More.info.label");
        moreInfoButton.setOpaque(false);
        moreInfoButton.addActionListener(new MoreInfoListener());

        buttonPanel.setLayout(new GridBagLayout());

        final GridBagConstraints c = new GridBagConstraints();

        final JButton topButton;
        final JButton bottomButton;
        final WmiDialogLabel topTitle;
        final WmiDialogLabel bottomTitle;
        final WmiDialogLabel topText;
        final WmiDialogLabel bottomText;
        // The Japanese locale lists the worksheet choice first; other locales list the document
        // choice first.
        if (RuntimeLocale.isJapanese()) {
            topButton = wksButton;
            bottomButton = docButton;
            topTitle = (WmiDialogLabel) wksLabel;
            bottomTitle = (WmiDialogLabel) docLabel;
            topText = (WmiDialogLabel) wksText;
            bottomText = (WmiDialogLabel) docText;
        } else {
            topButton = docButton;
            bottomButton = wksButton;
            topTitle = (WmiDialogLabel) docLabel;
            bottomTitle = (WmiDialogLabel) wksLabel;
            topText = (WmiDialogLabel) docText;
            bottomText = (WmiDialogLabel) wksText;
        }

        // Column 0 holds the heading in row 0 across two columns, then each icon button spanning
        // two rows (top button in rows 1-2, bottom button in rows 3-4), then the note in row 5.
        // Column 1 is filled afterwards by resetting gridy to 1, so each title and description
        // line up beside their button.
        c.insets = new Insets(8, 8, 0, 8);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.WEST;
        buttonPanel.add(label, c);

        c.gridy++;
        c.gridwidth = 1;
        c.gridheight = 2;
        buttonPanel.add(topButton, c);

        c.gridy += 2;
        buttonPanel.add(bottomButton, c);

        c.gridy += 2;
        c.gridwidth = 2;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        buttonPanel.add(changeLabel, c);

        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(8, 0, 0, 8);
        buttonPanel.add(topTitle, c);

        c.gridy++;
        buttonPanel.add(topText, c);

        c.gridy++;
        buttonPanel.add(bottomTitle, c);

        c.gridy++;
        buttonPanel.add(bottomText, c);

        // More Info goes into row 5, column 1, pinned to the northeast.
        c.gridy++;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        c.insets = new Insets(4, 0, 4, 8);
        buttonPanel.add(moreInfoButton, c);

        return buttonPanel;
    }

    /**
     * The checkbox sits on the left and takes the spare width, followed by Previous, Next and
     * Close in columns 1 to 3.
     */
    private JComponent createBottomPanel() {
        final JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(10, 0, 0, 4);
        c.anchor = GridBagConstraints.WEST;
        c.weightx = 0.5;
        bottomPanel.add(showTipCheckBox, c);

        c.gridx = 1;
        c.anchor = GridBagConstraints.EAST;
        prevTip = createButton(PREVIOUS_TIP_LABEL_KEY);
        // Tip navigation is disabled on the chooser layout, which has no tip field for these
        // buttons to update.
        prevTip.setEnabled(!shouldShowDocTypeChooser);
        bottomPanel.add(prevTip, c);

        c.gridx = 2;
        c.weightx = 0;
        nextTip = createButton(NEXT_TIP_LABEL_KEY);
        nextTip.setEnabled(!shouldShowDocTypeChooser);
        bottomPanel.add(nextTip, c);

        c.gridx = 3;
        c.insets = new Insets(10, 0, 0, 0);
        // close must already exist; addComponents creates it before calling this method.
        bottomPanel.add(close, c);

        return bottomPanel;
    }

    /**
     * Saves the checkbox as the ShowStartupTip preference and copies it into showOnStartup, so a
     * later dialog in this session starts in the same state. When no properties are available,
     * nothing is stored.
     */
    private void notifyWindowClosed() {
        final WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (properties != null) {
            if (showTipCheckBox.isSelected()) {
                properties.setProperty("Tips", "ShowStartupTip", "true", true);
                showOnStartup = true;
            } else {
                properties.setProperty("Tips", "ShowStartupTip", "false", true);
                showOnStartup = false;
            }
        }
        // Undoes the always-popup mode that MoreInfoListener turns on before it shows its help
        // page.
        WmiHelpPopupManager.setAlwaysPopup(false);

        // Create the default document type if no document was created from the dialog
        if (shouldCreateNewDocOnClose && !shouldShowDocTypeChooser) {
            // shouldShowDocTypeChooser is already false for any dialog that was built, so the test
            // depends on shouldCreateNewDocOnClose. The Japanese locale defaults to a worksheet
            // (type 1); other locales default to a document (type 0).
            if (RuntimeLocale.isJapanese()) {
                setDefaultDocType(1);
                WmiCommand.invokeCommand("File.New.WksIfNeeded");
            } else {
                setDefaultDocType(0);
                WmiCommand.invokeCommand("File.New.DocIfNeeded");
            }
        }
    }

    // Package access for the listeners of the other version in this package (NewDocumentAction,
    // NewWorksheetAction, WindowCloseAdapter, MessageTextPane, HelpLinkMouseAdapter); each does what
    // the matching listener above does.
    static void setSelectedOption(WmiStartupDialog dialog, int docType) {
        dialog.setDefaultDocType(docType);
    }

    static void setCreateNewDocOnClose(WmiStartupDialog dialog, boolean create) {
        dialog.shouldCreateNewDocOnClose = create;
    }

    /**
     * Uses false, so closing never leaves an override for the next show.
     */
    static void closeStartupDialog() {
        hideStartupDialog(false);
    }

    static void saveSettings(WmiStartupDialog dialog) {
        dialog.notifyWindowClosed();
    }

    /**
     * Replaces dlg without touching dialogVisible, so isDialogShowing reports true only if the
     * visibility flag is already set.
     */
    static void setInstance(WmiStartupDialog dialog) {
        dlg = dialog;
    }

    static int getFontSize() {
        return TIP_SIZE;
    }

    /**
     * Close hides the dialog without an override, Next and Previous step through the shuffled
     * tips, and the window-close handler saves settings and disposes the dialog on the event
     * queue.
     */
    protected void addListeners() {
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                hideStartupDialog(false);
            }
        });

        // The null check lets these listeners be skipped when the buttons were never created.
        if (nextTip != null && prevTip != null) {
            nextTip.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    tipText.updateTip(true);
                }
            });

            prevTip.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    tipText.updateTip(false);
                }
            });
        }
        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                // Deferred to the event queue, so saving and disposal happen after the closing
                // event has been handled.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        notifyWindowClosed();
                        // Dispose of the dialog now that we don't need it
                        dispose();
                        dlg = null;
                    }
                });
            }
        });
    }

    public String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Looks up Tip<i> with a platform suffix first and falls back to the plain key; a lookup that
     * returns its own key counts as missing. Example on Windows for i = 5: Tip5.Win is tried, then
     * Tip5. An empty result, or the text Tip5 itself, yields null, which getTip(boolean) treats as
     * a tip to drop.
     */
    protected String getTip(int i) {
        String suffix = null;
        if (RuntimePlatform.isMac()) {
            suffix = ".Mac";
        } else if (RuntimePlatform.isWindows()) {
            suffix = ".Win";
        } else {
            suffix = ".Unix";
        }
        String tipName = "Tip" + Integer.toString(i);
        String tipText = mapResourceKey(tipName + suffix);
        if (tipText.equals(tipName + suffix)) {
            tipText = mapResourceKey(tipName);
        }
        if (tipText != null && (tipText.length() == 0 || tipText.equals(tipName))) {
            tipText = null;
        }
        return tipText;
    }

    protected int getTipCount() {
        return tipCount;
    }

    /**
     * On first use, builds sequence = 1..tipCount and shuffles it. While count shrinks, it swaps a
     * random slot below count with slot count-1, so each position is fixed once. Example with 3
     * tips: [1,2,3]; r=0 swaps slots 0 and 2 giving [3,2,1]; then r=1 with count 2 leaves [3,2,1].
     */
    protected String getTip(boolean increment) {
        if (sequence == null) {
            int i, interchange, r;
            int count = getTipCount();
            Random random = new Random();
            sequence = new int[count];

            for (i = 0; i < count; i++) {
                sequence[i] = i + 1;
            }

            while (count > 1) {
                do {
                    // Negative draws are rejected, so r % count stays within 0..count-1.
                    r = random.nextInt();
                } while (r < 0);

                r = r % count;
                interchange = sequence[r];
                sequence[r] = sequence[--count];
                sequence[count] = interchange;
            }
        }

        String text = null;

        // Moves to the neighbouring slot before reading. After construction the first tip shown is
        // therefore sequence[1] when there are at least two tips, or sequence[0] when there is
        // one.
        int num = getTipNum(increment);
        text = getTip(num);

        // Drop tips that have no text
        while (text == null && getTipCount() > 0) {
            // An empty tip's slot is overwritten with the last live entry and tipCount shrinks, so
            // that tip is never offered again. Example: sequence [3,1,4,2], currentIndex 1, tip 1
            // empty: slot 1 becomes 2, tipCount becomes 3, and tip 2 is tried next. When every tip
            // is empty, tipCount reaches 0 and null is returned.
            this.sequence[this.currentIndex] = this.sequence[getTipCount() - 1];
            this.tipCount--;
            // Wraps to 0 when the removed slot was the last live one.
            if (this.currentIndex >= this.tipCount) {
                this.currentIndex = 0;
            }
            if (this.tipCount > 0) {
                num = this.sequence[this.currentIndex];
                text = getTip(num);
            }
        }

        return text;
    }

    /**
     * Steps currentIndex circularly within the live tipCount entries: forward from the last entry
     * wraps to 0, and backward from 0 wraps to tipCount - 1.
     */
    protected int getTipNum(boolean increment) {
        if (increment) {
            currentIndex++;
            if (currentIndex >= getTipCount()) {
                currentIndex = 0;
            }
        } else {
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = getTipCount() - 1;
            }
        }
        return sequence[currentIndex];
    }

    /**
     * A read-only, transparent, borderless text pane that shows the current tip. It is not a focus
     * stop, so keyboard focus stays on the buttons.
     */
    protected class WmiTipField extends JTextPane {

        protected WmiTipField() {
            super();
            this.setBorder(BorderFactory.createEmptyBorder());
            this.setEditable(false);
            // Because a tip loads in the constructor, the dialog's tip state must be ready before
            // this field is created.
            updateTip(true);
        }

        public boolean isOpaque() {
            return false;
        }

        public void updateTip(boolean increment) {
            String tip = WmiStartupDialog.this.getTip(increment);

            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setFontFamily(attrSet, FONT_FAMILY);
            StyleConstants.setFontSize(attrSet, TIP_SIZE);

            try {
                Document doc = this.getDocument();
                // The whole text is replaced and styled with the Dialog family at TIP_SIZE;
                // failures are printed rather than thrown.
                doc.remove(0, doc.getLength());
                doc.insertString(0, tip, attrSet);
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
        }

        public boolean isFocusTraversable() {
            return false;
        }
    }

    /**
     * Runs the command bound to one link label and gives that label its hover colors.
     */
    private class WmiControlMouseListener extends MouseAdapter {
        private String commandName;

        public WmiControlMouseListener(String key) {
            super();
            commandName = key;
        }

        public void mouseClicked(MouseEvent e) {
            if (commandName != null) {
                // The wait cursor covers the background thread's possible wait for the help
                // system.
                WmiStartupDialog.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                final Runnable r = new Runnable() {
                    public void run() {
                        // The command object is resolved so that its type decides whether help
                        // must be ready first.
                        final WmiCommand p = WmiCommand.getCommandInstance(commandName);

                        // Commands which need the help system wait for it to be
                        // loaded before they run
                        if (p instanceof WmiWorksheetHelpQueryCommand ||
                                p instanceof WmiWorksheetFileNewFromTemplate ||
                                (RuntimePlatform.isWindows() && p instanceof WmiWorksheetHelpWebLink)) {
                            // Force the kernel to launch, then wait for the help system
                            // to finish loading
                            WmiWorksheet.getInstance().getDefaultModel();
                            // Each wait has a 10-second timeout and the flag is rechecked
                            // afterwards, so the loop ends once help reports initialized even if
                            // no notify arrives.
                            final WmiHelpManager.WmiHelpInitializationMonitor monitor = WmiHelpManager.getInstance().getInitializationMonitor();
                            synchronized (monitor) {
                                while (!WmiHelpManager.getInstance().isHelpInitialized()) {
                                    try {
                                        monitor.wait(10000);
                                    } catch (InterruptedException e1) {
                                        WmiErrorLog.log(e1);
                                    }
                                }
                            }
                        }

                        // Skip creating a default document when the dialog closes if
                        // the command is a file command or a document is already active
                        if (p instanceof WmiWorksheetFileCommand ||
                                WmiMathDocumentView.getActiveDocumentView() != null) {
                            shouldCreateNewDocOnClose = false;
                        }
                        // The dialog is hidden before the command runs; hiding triggers
                        // notifyWindowClosed, which reads the flag set just above.
                        hideStartupDialog(false);
                        WmiCommand.invokeCommand(commandName);
                    }
                };

                // A separate thread keeps the help wait off the event thread.
                Thread t = new Thread(r, "startup dialog help load");
                t.start();
            }
        }

        /**
         * Hover colors are blue on Mac and dark red elsewhere; mouseExited restores black on Mac
         * and blue elsewhere.
         */
        public void mouseEntered(MouseEvent e) {
            Object o = e.getSource();
            if (o instanceof JLabel) {
                JLabel l = (JLabel) o;
                if (RuntimePlatform.isMac()) {
                    l.setForeground(Color.BLUE);
                } else {
                    l.setForeground(new Color(100, 0, 0));
                }
            }
        }

        public void mouseExited(MouseEvent e) {
            Object o = e.getSource();
            if (o instanceof JLabel) {
                JLabel l = (JLabel) o;
                if (RuntimePlatform.isMac()) {
                    l.setForeground(Color.BLACK);
                } else {
                    l.setForeground(Color.BLUE);
                }
            }
        }
    }

    /**
     * A layered pane painted with the same white rim as the link column.
     */
    private static class WmiBorderLayeredPane extends JLayeredPane {
        public WmiBorderLayeredPane() {
            super();
            this.setUI(new WmBorderPanelUI());
        }
    }

    /**
     * Paints a white fill with a light-gray 1-pixel outline, then a gray line along the top edge
     * and a light-gray line just below it.
     */
    private static class WmBorderPanelUI extends PanelUI {
        public void paint(final Graphics g, final JComponent c) {
            final int w = c.getWidth();
            final int h = c.getHeight();
            final Graphics2D g2d = (Graphics2D) g;
            g2d.setColor(Color.WHITE);
            g2d.fillRect(0, 0, w, h);
            g2d.setColor(Color.LIGHT_GRAY);
            g2d.drawRect(0, 0, w - 1, h - 1);
            g2d.setColor(Color.GRAY);
            g2d.drawLine(0, 0, w, 0);
            g2d.setColor(Color.LIGHT_GRAY);
            g2d.drawLine(1, 1, w - 2, 1);
        }
    }

    /**
     * Opens the help page on documents and worksheets once the help system is ready, and keeps the
     * button disabled with a waiting label in the meantime. The click event is stored in a field
     * for the worker thread and for showHelpPage.
     */
    private static class MoreInfoListener implements ActionListener, Runnable {
        private ActionEvent actionEvent = null;

        public void actionPerformed(ActionEvent e) {
            actionEvent = e;
            // Runs on a separate thread, because getDefaultModel and the help wait could otherwise
            // block the event thread.
            final Thread t = new Thread(this, "startup dialog kernel init");
            t.start();
        }

        public void run() {
            // Force the kernel to launch, then wait for the help system
            // to finish loading
            WmiWorksheet.getInstance().getDefaultModel();
            final WmiHelpManager.WmiHelpInitializationMonitor monitor = WmiHelpManager.getInstance().getInitializationMonitor();
            final boolean shouldDeactivateButton;
            final JButton button = (actionEvent.getSource() instanceof JButton) ? (JButton) actionEvent.getSource() : null;

            synchronized (monitor) {
                // Checked once under the monitor to decide whether the waiting label and disabled
                // state are needed at all.
                shouldDeactivateButton = !WmiHelpManager.getInstance().isHelpInitialized();
            }

            if (shouldDeactivateButton && button != null) {
                final String waitString = RESOURCE_PACKAGE.getStringForKey("Init.help.label");
                // Text and enabled state are changed under the component tree lock, because this
                // code runs off the event thread.
                synchronized (button.getTreeLock()) {
                    button.setText(waitString);
                    button.setEnabled(false);
                }
            }

            synchronized (monitor) {
                while (!WmiHelpManager.getInstance().isHelpInitialized()) {
                    try {
                        // Waits without a timeout and rechecks the flag whenever woken.
                        monitor.wait();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            final WmiHelpSearchResultSet set = WmiHelpDatabase.getInstance().topicQuery(MORE_INFO_HELP_PAGE);
            if (shouldDeactivateButton && button != null) {
                // Restores the normal label; the button is re-enabled later on the event thread,
                // after the page is shown.
                final String doneString = RESOURCE_PACKAGE.getStringForKey("More.info.label");
                synchronized (button.getTreeLock()) {
                    button.setText(doneString);
                }
            }

            // Set before showing so the page pops up; notifyWindowClosed turns it off again.
            WmiHelpPopupManager.setAlwaysPopup(true);

            // Invoke the help page in the event thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    WmiHelpPopupManager.getInstance().showHelpPage(set.getBestMatch(), actionEvent);
                    button.setEnabled(true);
                }
            });
        }


    }

    // Loads the named class, reporting a missing class as a NoClassDefFoundError
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException notFound) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
        }
    }
    /**
     * The cached class object that showStartupDialog and hideStartupDialog lock on, filled on
     * first use.
     */
    static Class startupDialogClass;
}
