package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * This class handles the quick help popup menu of shortcuts
 */
public class WmiQuickHelp extends JMenu
{
    private static final long serialVersionUID = 1L;

    private static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";

    private static final Color DARK_BLUE = new Color(0, 83, 127);
    
    /**
     * Text and background colours are swapped on the Mac.
     */
    private static final Color FONT_COLOR = RuntimePlatform.isMac() ? Color.WHITE : DARK_BLUE;
    private static final Color BACKGROUND_COLOR = RuntimePlatform.isMac() ? DARK_BLUE : Color.WHITE;

    /**
     * Number of deferred retries showPopup makes before giving up.
     */
    private static final int MAX_REPEAT = 2;
    
    protected WmiMathDocumentView docView;
    
    protected boolean minimizeWidth = false;
    
    private int repeat = 0;
    
    /**
     * Creates the menu using {@link #init()}
     * 
     * @param docView the document upon which to base the menu location
     */
    public WmiQuickHelp(WmiMathDocumentView docView)
    {
        this(docView, false);
    }
    
    /**
     * Create the menu using {@link #init()}
     * 
     * @param docView the document upon which to base the menu location
     * @param minimizeWidth whether the items are sized to their own text rather than a common width
     */
    public WmiQuickHelp(WmiMathDocumentView docView, boolean minimizeWidth)
    {
        this.docView = docView;
        this.minimizeWidth = minimizeWidth;
        init();
    }
    
    /**
     * 
     * @return the resource package associated with the menu items
     */
    protected WmiResourcePackage getResourcePackage()
    {
        return WmiResourcePackage.getResourcePackage(RESOURCES);
    }
    
    /**
     * Constructs the menu items from the resource bundle using the following keys:<br>
     *     <dl>
     *     <dt>KeyShortcut.title</dt><dd>The title of the Menu</dd>
     *     <dt>KeyShortcut.title.key</dt><dd>The key in which the character is the underlined key</dd>
     *     <dt>KeyShortcut.topics</dt><dd>The comma delimited list of topic IDs</dd>
     *     <dt>KeyShortcut.names</dt><dd>The comma delimited list of names used for the help topics</dd>
     *     <dt>KeyShortcut.keys</dt><dd>The comma delimited list of key combinations</dd>
     *     <dt>KeyShortcut.keys.mac</dt><dd>The comma delimited list of key combinations for MacOS only</dd>
     *     <dt>KeyShortcut.show.msg</dt><dd>The text for the checkbox at the bottom that hides/shows the menu at startup</dd>
     *     </dl>
     */
    protected void init()
    {
        WmiResourcePackage pack = getResourcePackage();
        
        String title = pack.getStringForKey("KeyShortcut.title");
        String key = pack.getStringForKey("KeyShortcut.title.key");
        
        // topics, names and keys are parallel lists matched by position. topics and keys need at
        // least as many entries as names. Entries are not trimmed.
        String[] topics = pack.getStringForKey("KeyShortcut.topics").split(",");
        String[] names = pack.getStringForKey("KeyShortcut.names").split(",");

        // mac specific keys
        String keyProp = "KeyShortcut.keys" + (RuntimePlatform.isMac() ? ".mac" : "");
        String[] keys = pack.getStringForKey(keyProp).split(",");

        // Used for font measurement and then as the title item.
        JMenuItem mi = new JMenuItem();
        
        // the names are drawn as icons, all sharing the size of the widest name
        int iconWidth = getMaxIconWidth(names, mi);
        int iconHeight =  getIconHeight(mi);
        // Baseline sits one descent above the bottom. For example, height 16 and descent 4 give a
        // baseline of 12.
        int iconBaseline = getIconBaseline(mi, iconHeight);

        mi.setIcon(createIcon(title, mi, FONT_COLOR, iconWidth, iconHeight, iconBaseline));
        // The shortcut text appears beside the icon.
        mi.setText(key);
        
        setHeaderFooterLook(mi);

        add(mi);
        
        // Separators are added only off the Mac.
        if (!RuntimePlatform.isMac())
        {
            add(new JSeparator());
        }

        int index = 0;
        for (String name : names)
        {
            // A final copy of the position for the lambdas below.
            final int i = index++;
            final JMenuItem item;
            if(minimizeWidth)
            {
                String text = name;
                // A key of "-" means the entry shows no shortcut.
                if(!"-".equals(keys[i]))
                {
                    text += ":  " + keys[i];
                }
                item = new JMenuItem(text);
                item.setUI(new WmiActionsCommand.MenuItemUI());
            }
            else
            {
                ImageIcon icon = createIcon(name, mi, FONT_COLOR, iconWidth, iconHeight, iconBaseline);
                item = new JMenuItem(icon);
                if(!"-".equals(keys[i]))
                {
                    item.setText(keys[i]);
                }
                setLook(item);
            }
            
            // topics starting with "-" name a command rather than a help topic
            if (topics[i].startsWith("-"))
            {
                // The leading "-" is removed to get the command name.
                item.addActionListener(e -> WmiCommand.invokeCommand(topics[i].substring(1)));
            }
            else
            {
                item.addActionListener(e -> addAction(topics[i]));
            }
            add(item);
        }
        
        if (!RuntimePlatform.isMac())
        {
            add(new JSeparator());
        }

        String showMsg = pack.getStringForKey("KeyShortcut.show.msg");
        
        JCheckBox box = new JCheckBox(showMsg);
        box.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Stores the checkbox state as the KeyTips property read by isShowNewDoc.
                WmiWorksheet.getInstance().getProperties().setProperty("Tips", "KeyTips", Boolean.toString(box.isSelected()), true);
            }
        });
        
        box.setSelected(isShowNewDoc());
        box.setFocusable(false);
        setHeaderFooterLook(box);
        
        // The checkbox is wrapped in a panel before it is added to the menu.
        JPanel panPartition = new JPanel();

        panPartition.setLayout(new BorderLayout());
        panPartition.add(box, BorderLayout.CENTER);
        
        add(panPartition);
    }
    
    protected int getMaxIconWidth(String[] texts, JMenuItem mi)
    {
        int maxWidth = 0;
        FontMetrics fm = mi.getFontMetrics(mi.getFont());
        for(String s : texts)
        {
            maxWidth = Math.max(maxWidth, fm.stringWidth(s));
        }
        return maxWidth;
    }
    
    protected int getIconWidth(String text, JMenuItem mi)
    {
         FontMetrics fm = mi.getFontMetrics(mi.getFont());
         return fm.stringWidth(text);
    }
    
    protected int getIconHeight(JMenuItem mi)
    {
         return mi.getFontMetrics(mi.getFont()).getHeight();
    }
    
    protected int getIconBaseline(JMenuItem mi, int height)
    {
        FontMetrics fm = mi.getFontMetrics(mi.getFont());
        return height - fm.getDescent();
    }

    protected ImageIcon createIcon(String text, JMenuItem mi, Color color, int iconWidth, int iconHeight, int iconAscent)
    {
        Font f = mi.getFont();
        
        // A shared width lines up the shortcut text across items. Either width must be positive,
        // since BufferedImage rejects 0, which an empty text would give with minimizeWidth.
        int width = minimizeWidth ? getIconWidth(text, mi) : iconWidth;

        BufferedImage img = new BufferedImage(width, iconHeight, BufferedImage.TYPE_INT_ARGB);

        Graphics2D g2 = img.createGraphics();

        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2.setFont(f);
        g2.setColor(color);

        // Drawn at the left edge, with iconAscent as the baseline y.
        g2.drawString(text, 0, iconAscent);

        return new ImageIcon(img);
    }

    /**
     * Sets the look of the component to the background color and non-background color with
     * opaqueness true
     * 
     * @param c the component
     */
    protected void setLook(JComponent c)
    {
        c.setOpaque(true);
        c.setBackground(BACKGROUND_COLOR);
        c.setForeground(FONT_COLOR);
    }

    /**
     * Sets the header look that is to have a specified background and the non-background color
     * 
     * @param c the component
     */
    protected void setHeaderFooterLook(JComponent c)
    {
        // The Mac gets the full opaque look; elsewhere only the text colour changes.
        if (RuntimePlatform.isMac())
        {
            setLook(c);
        }
        else
        {
            c.setForeground(FONT_COLOR);
        }
    }
    
    /**
     * Performs the action of bringing up the help page
     * 
     * @param topicID the ID of the topic to bring up 
     */
    protected void addAction(String topicID)
    {            
        WmiHelpManager help = WmiHelpManager.getInstance();
        // The completion callback does nothing.
        help.displayHyperlink("Help:" + topicID, null, null, 101, (doc) -> {
            // use defaults
        });            
    }
    
    /**
     * Displays the menu, retrying later if the document view is not yet displayable or has no
     * width
     */
    public void showPopup()
    {
        if(docView.isDisplayable() && docView.getWidth() > 0)
        {            
            JPopupMenu popup = getPopupMenu();
            
            Dimension s = popup.getPreferredSize();
            // Right-aligned with a gap of one label font size. For example, if the view is 800
            // wide, the popup 300, and the size 12, the popup goes at x 488, y 12.
            int x = docView.getWidth() - s.width - WmiFontResolver.LABEL_FONT_SIZE;
            int y = WmiFontResolver.LABEL_FONT_SIZE;
            
            popup.show(docView, x, y);
        }
        else
        {
            String homeWorksheet = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Options", "Home Worksheet", false);
            
            // Retries are spent only when no home worksheet is set. repeat is never reset, so one
            // instance retries at most MAX_REPEAT times over its life.
            if(repeat < MAX_REPEAT &&  (homeWorksheet == null || homeWorksheet.isEmpty()))
            {
                ++repeat;
                SwingUtilities.invokeLater(() -> showPopup());
            }
        }
    }
    
    /**
     * Checks whether the menu should pop up when a new document is created
     * @return true if the menu pops up when a new document is created
     */
    public static boolean isShowNewDoc()
    {
        // Defaults to false when the property is absent.
        return WmiWorksheet.getInstance().getProperties().getPropertyAsBoolean("Tips", "KeyTips", false, true);
    }
}
