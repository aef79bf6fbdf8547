package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.format.WmiTextFormatToolBar;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EnumMap;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * An override of {@link WmiContextToolBar} that conditionally takes care of displaying
 * one of several constituent {@link WmiContextToolBar}s and give the user the
 * ability to switch between them.
 * 
 */
public class WmiCompositeToolBar extends WmiContextToolBar
{
    private static final long serialVersionUID = 1L;

    /**
     * Returned directly by getInsets and shared by all instances, so it must stay all zeros.
     */
    private static Insets EMPTY_INSETS = new Insets( 0, 0, 0, 0 );

    /**
     * Enumerated type for displays that can be managed by the composite toolbar.
     */
    public enum ToolBarChoice
    {
        TEXT,
        MATH,
        DRAWING,
        PLOT,
        ANIMATION
    }
    
    /*
     * Localized names for each Toolbar choice.
     * 
     */
    protected static final EnumMap<ToolBarChoice, String> localizedNames = new EnumMap<WmiCompositeToolBar.ToolBarChoice, String>(ToolBarChoice.class);
    static {
        // Resolved once at class load, so labels follow the locale in effect then.
        WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com/tallezo/worksheet/components/resources/Components");
        localizedNames.put(WmiCompositeToolBar.ToolBarChoice.TEXT, rp.getStringForKey("com.tallezo.worksheet.controller.format.WmiTextFormatToolBar.name"));
        localizedNames.put(WmiCompositeToolBar.ToolBarChoice.MATH, rp.getStringForKey("com.tallezo.worksheet.controller.format.WmiMathFormatToolBar.name"));
        localizedNames.put(WmiCompositeToolBar.ToolBarChoice.DRAWING, rp.getStringForKey("com.tallezo.worksheet.controller.drawing.WmiDrawingToolBar.name"));
        localizedNames.put(WmiCompositeToolBar.ToolBarChoice.PLOT, rp.getStringForKey("com.tallezo.worksheet.controller.plot.PlotContextToolBar.name"));
        localizedNames.put(WmiCompositeToolBar.ToolBarChoice.ANIMATION, rp.getStringForKey("com.tallezo.worksheet.controller.plot.PlotAnimationToolBar.name"));
    }

    /**
     * The concrete toolbar that is currently active. 
     * <p>
     * This may not necessarily match onscreen content.
     */
    private WmiContextToolBar currentToolbar = null;

    /**
     * Map from {@link ToolBarChoice}s to {@link WmiContextToolBar}s
     */
    protected EnumMap<ToolBarChoice, WmiContextToolBar> toolbarMap = new EnumMap<ToolBarChoice, WmiContextToolBar>(ToolBarChoice.class);

    /**
     * After buildPopupMenu these hold one entry per ToolBarChoice, including disabled ones.
     */
    protected EnumMap<ToolBarChoice, JToggleButton> toolbarSelectButtons = new EnumMap<ToolBarChoice, JToggleButton>(ToolBarChoice.class);
    protected EnumMap<ToolBarChoice, JCheckBoxMenuItem> toolbarSelectItems = new EnumMap<ToolBarChoice, JCheckBoxMenuItem>(ToolBarChoice.class);
    
    /**
     * Panel containing the actual toolbar selection buttons. Cannot be final, since it is created in
     * the {@link #buildTools()} phase.
     */
    private JPanel toolbarSelectPanel;
    
    /**
     * Localized labels for toggling buttons in the tool dock (show/hide).
     */
    protected static final String lHideLabel, lShowLabel;
    static {
        WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com/tallezo/worksheet/components/resources/Components");

        lHideLabel = rp.getStringForKey("Hide.ToolSelect.label");
        lShowLabel = rp.getStringForKey("Show.ToolSelect.label");
    }
    
    protected JPopupMenu jpop;

    private WmiTextFormatToolBar textFormatToolbar;

    /**
     * Used by resyncToView to read the document's current entry mode.
     */
    private static final WmiCommand textModeCommand = WmiCommand.getCommandInstance("Edit.EntryMode.Text");
    private static final WmiCommand mathModeCommand = WmiCommand.getCommandInstance("Edit.EntryMode.Math");
    
    private JButton popupButton;
    private WmiWorksheetToolBarManager mgr;
    
    public WmiCompositeToolBar(WmiContextToolBar[] toolbars, WmiWorksheetToolBarManager toolbarMgr)
    {
        super();
        // Assertions run only with -ea. Without them an empty array fails later, at toolbars[0].
        assert toolbars.length > 0 : "Must have at least one toolbar in a composite";
        assert toolbarMgr != null : "Must have a non-null WmiWorksheetToolBarManager";
        
        this.mgr = toolbarMgr;

        // Order matters here. mapToolBars must run before buildPopupMenu, which disables choices
        // that have no toolbar. buildPopupMenu must run before resetTools, whose buildTools lays
        // out the select buttons it creates. resetTools must run before setToolbar and
        // setExpanded, which use toolBarPnl, popupButton and toolbarSelectPanel.
        mapToolBars(toolbars);
        buildPopupMenu();
        resetTools();

        // Make all the constituent toolbars borderless and non-opaque.
        for(int i = 0; i < toolbars.length; i++) {
            toolbars[i].setBorderPainted(false);
            toolbars[i].setOpaque(false);
        }
        
        // Initialize with the first toolbar. We should find the default text toolbar this way.
        setToolbar(toolbars[0].getAssociatedChoice());

        // Make the composite toolbar itself not 'hit the edges'
        setBorder(null);
        
        // Check to see if we got a reference to the WmiTextFormatToolBar, 
        // and add smart listeners to affect both the TEXT and MATH states
        // in one go.

        for(int i = 0; i < toolbars.length; i++) {
            if (toolbars[i] instanceof WmiTextFormatToolBar) {
                textFormatToolbar = (WmiTextFormatToolBar) toolbars[i];
                installTextToolbarListeners();
            }
        }

        // Lastly, it should be expanded by default.
        // However, the user may have configured a default of rolled-up...
        String prop = 
            WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Options", 
                                                                            "ToolBarDock",
                                                                            true);

        // A missing ToolBarDock option means expanded. Otherwise the stored string decides, as
        // written by setExpandedAndDispatchEvent.
        setExpanded(prop == null || WmiWorksheetProperties.booleanValue(prop));

        setRequestFocusEnabled(false);
    }

    /**
     * Ties the text mode and math mode states of {@link WmiTextFormatToolBar}
     * to both the popup and frontend toolbar select buttons.
     */
    private void installTextToolbarListeners() 
    {
        final AbstractButton text = this.textFormatToolbar.getTextButton();
        final AbstractButton math = this.textFormatToolbar.getMathButton();

        // These casts assume the first two popup components are the TEXT and MATH items. That
        // holds because buildPopupMenu adds items in EnumMap order, which is declaration order,
        // and TEXT and MATH are declared first. Reordering the enum breaks this.
        final JCheckBoxMenuItem textMenuItem = (JCheckBoxMenuItem) this.jpop.getComponent(0);
        final JCheckBoxMenuItem mathMenuItem = (JCheckBoxMenuItem) this.jpop.getComponent(1);

        // Clicking the TEXT select button also clicks the text toolbar's own Text button, so the
        // entry mode changes along with the toolbar.
        final JToggleButton textButton = this.toolbarSelectButtons.get(ToolBarChoice.TEXT);
        textButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (text != null) {
                    text.doClick();
                }
                textMenuItem.setSelected(true);
            }});

        // Inside a ButtonGroup, setSelected(false) leaves the button selected. Deselecting TEXT
        // really happens when the math listener selects the MATH button, and the reverse for MATH.
        if (text != null) {
            // Sync up the frontend button state with the backend toolbar state, in the case
            // of clicking the backend toolbar's buttons directly
            text.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    boolean state = (e.getStateChange() == ItemEvent.SELECTED);
                    textButton.setSelected(state);
                    textMenuItem.setSelected(state);
                }});
        }

        textMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (text != null) {
                    text.doClick();
                }
                textButton.setSelected(true);
            }});

        final JToggleButton mathButton = this.toolbarSelectButtons.get(ToolBarChoice.MATH);
        mathButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (math != null) {
                    math.doClick();
                }
                mathMenuItem.setSelected(true);
            }});

        if (math != null) {
            // Sync up the frontend button state with the backend toolbar state, in the case
            // of clicking the backend toolbar's buttons directly
            math.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    boolean state = (e.getStateChange() == ItemEvent.SELECTED);
                    mathButton.setSelected(state);
                    mathMenuItem.setSelected(state);
                }});
        }

        mathMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (math != null) {
                    math.doClick();
                }
                mathButton.setSelected(true);
            }});
    }

    private void mapToolBars(WmiContextToolBar[] toolbars)
    {
        WmiContextToolBar curBar = null;
        ToolBarChoice choice = null;
        for (int i = 0; i < toolbars.length; i++) 
        {
            curBar = toolbars[i];
            choice = curBar.getAssociatedChoice();

            if (choice != null) {
                // The text toolbar is also stored under MATH. Any toolbar reporting MATH that
                // comes after it trips this assertion. It also puts the text toolbar into values()
                // twice, so the forwarding loops below call it once per key.
                assert this.toolbarMap.get(choice) == null : "Attempt to add two concrete toolbars for the same index in a composite toolbar";
                this.toolbarMap.put(choice, curBar);
                if (choice == ToolBarChoice.TEXT) {
                    this.toolbarMap.put(ToolBarChoice.MATH, curBar);
                }
            }
        }


    }

    /**
     * (Re)builds the popup menu for selecting a toolbar.
     * <p> 
     * Note that buttons are created separately from menu items.
     */
    protected void buildPopupMenu() 
    {
        // A new menu on every call, so listeners on earlier items are no longer reachable from
        // jpop.
        this.jpop = new JPopupMenu();

        toolbarSelectItems.clear();
        toolbarSelectButtons.clear();

        for(final ToolBarChoice tf : ToolBarChoice.values()) {
            String displayName = localizedNames.get(tf);

            final JCheckBoxMenuItem curItem = new JCheckBoxMenuItem(displayName);
            final JToggleButton curButton = new DockingToolbarToggleButton(displayName);
            
            WmiContextToolBar tb = this.toolbarMap.get(tf);
            
            // Choices without a toolbar cannot be clicked.
            if (tb != null) {
                ActionListener cmd = new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        setToolbarAndDispatchEvent(tf);
                    }                    
                };

                curItem.addActionListener(cmd);
                curButton.addActionListener(cmd);
            } else {
                curButton.setEnabled(false);
                curItem.setEnabled(false);
            }
            
            this.toolbarSelectButtons.put(tf, curButton);
            this.toolbarSelectItems.put(tf, curItem);
        }
        
        ButtonGroup bgroup = new ButtonGroup();
        for(JToggleButton curButton : this.toolbarSelectButtons.values()) {
            bgroup.add(curButton);
        }

        ButtonGroup mgroup = new ButtonGroup();
        for(JCheckBoxMenuItem curItem : this.toolbarSelectItems.values()) {
            jpop.add(curItem);
            mgroup.add(curItem);
        }
        
        // Choice items sit at indexes 0 to 4. The separator and the Show item follow them.
        jpop.addSeparator();
        
        final JMenuItem docItem = new JMenuItem(lShowLabel);
        docItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setExpandedAndDispatchEvent(true);
            }});
        jpop.add(docItem);
    }
    
    /**
     * Sets the toolbar to comport with the provided test format selection, and repaints.
     * @param tf The index of the provided toolbar that exists in {@link #toolbarMap}.
     */
    public void setToolbarAndDispatchEvent(ToolBarChoice tf)
    {
        setToolbar(tf);   
        repaint();
    }
    
    @Override
    protected void buildTools()
    {
        this.popupButton = new ToolbarDropDownButton();
        // Equal preferred, minimum and maximum sizes pin the button at 28 by 22 pixels.
        Dimension d = new Dimension( 28, 22 );
        ImageIcon im = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/ToolPopup16.gif");
        this.popupButton.setIcon(im);
        this.popupButton.setBorder(BorderFactory.createLineBorder( new java.awt.Color(144, 144, 144), 1 ) );
        this.popupButton.setOpaque(false);
        this.popupButton.setPreferredSize(d);
        this.popupButton.setMinimumSize(d);
        this.popupButton.setMaximumSize(d);
        this.popupButton.setOpaque(true);
        this.popupButton.setBackground( new java.awt.Color( 248, 248, 248 ) );
        this.popupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // Shown 2 pixels above the button's bottom edge, so the menu overlaps the button
                // slightly.
                jpop.show( popupButton, 0, popupButton.getHeight() - 2 );
            }
        });

        // Row 0: the select panel spans both columns. Row 1: column 0 holds the active toolbar,
        // added by setToolbar, and column 1 holds the popup button.
        this.toolBarPnl.setLayout(new GridBagLayout());
        GridBagConstraints tbg = new GridBagConstraints();
        
        buildToolbarSelectPanel();
        
        tbg.gridx = 0;
        tbg.gridy = 0;
        tbg.fill = GridBagConstraints.HORIZONTAL;
        tbg.weightx = 1;
        tbg.gridwidth = 2;
        tbg.insets = new Insets(0, 0, 0, 0);
        this.toolBarPnl.add(this.toolbarSelectPanel, tbg);

        tbg.gridx = 1;
        tbg.gridy = 1;
        tbg.fill = GridBagConstraints.NONE;
        tbg.anchor = GridBagConstraints.CENTER;
        tbg.weightx = 0;
        tbg.gridwidth = 1;
        tbg.insets = new Insets(0, 0, 0, 4);
        this.toolBarPnl.add(this.popupButton, tbg);
    }
    
    private void buildToolbarSelectPanel()
    {
        // Create panel for close/show buttons
        toolbarSelectPanel = new JPanel(new GridBagLayout());     
        toolbarSelectPanel.setRequestFocusEnabled(false);
        if (JACK_CONTEXT_TOOLBAR_UI) {
            toolbarSelectPanel.setBackground(new Color(229, 237, 247));
            toolbarSelectPanel.setOpaque(true);
        }

        GridBagConstraints g = new GridBagConstraints();
        g.gridx = 0;
        g.gridy = 0;
        g.fill = GridBagConstraints.NONE;
        g.weightx = 0;
        g.insets = new Insets(4, 6, 0, 0);
        
        Insets insets2 = new Insets(4, 2, 0, 0);
        
        // Buttons go left to right in enum order. The first gets a 6-pixel left inset and the rest
        // get 2.
        for(JToggleButton curButton : this.toolbarSelectButtons.values()) {
            this.toolbarSelectPanel.add(curButton, g);
            g.gridx++;
            g.insets = insets2;
        }
        
        g.fill = GridBagConstraints.HORIZONTAL;
        g.weightx = 1;
        // After five buttons gridx is 5. The glue there takes all spare width and pushes the close
        // button, at column 6, to the right edge.
        this.toolbarSelectPanel.add(Box.createHorizontalGlue(), g);
        
        g.fill = GridBagConstraints.NONE;
        g.weightx = 0;
        g.gridx++;
        g.insets = new Insets(4, 0, 0, 6);
        JButton close = new DockingToolbarButton(lHideLabel);
        toolbarSelectPanel.add(close, g);
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setExpandedAndDispatchEvent(false);
            }});        
    }

    /**
     * Changes the visibility of the tool dock and dispatches an event to all registered 
     * classes. 
     * @param isExpanded Flag determining whether or not the dock should be expanded.
     */
    public void setExpandedAndDispatchEvent(boolean isExpanded) 
    {
        // The new state is also stored under ToolBarDock, which the constructor reads on the next
        // start.
        this.mgr.dispatchToolbarDockExpandedChanged(isExpanded);
        WmiWorksheetPropertiesManager.getInstance().getProperties()
                .setProperty("Options",
                             "ToolBarDock",
                             isExpanded ? "true" : "false",
                             true);
    }
    
    /**
     * Handles the tool dock appearance depending on whether the worksheet has requested 
     * an expanded toolbar.
     * @param isExpanded Flag determining whether or not the dock should be expanded.
     */
    public void setExpanded(boolean isExpanded)
    {
        // Expanded shows the select panel. Collapsed shows the popup button and the text toolbar's
        // own Text/Math buttons as the way to switch.
        this.popupButton.setVisible(!isExpanded);
        this.toolbarSelectPanel.setVisible(isExpanded);
        if (this.textFormatToolbar != null) {
            this.textFormatToolbar.setMathTextButtonsVisible(!isExpanded);
        }
    }

    /**
     * Get whether or not the tool dock is expanded.
     */
    public boolean isExpanded()
    {
        // Valid only after buildTools has created the panel.
        return this.toolbarSelectPanel.isVisible();
    }
    
    /**
     * Sets the toolbar to comport with the provided test format selection.
     * @param tf The index of the provided toolbar that exists in {@link #toolbarMap}.
     */
    private void setToolbar(ToolBarChoice tf) 
    {
        // TEXT and MATH map to the same toolbar, so switching between them skips the relayout but
        // still updates the selected button and menu item below. A null choice always relays out.
        if (tf == null || this.currentToolbar != this.toolbarMap.get(tf)) {
            // We need to change out
            // the current toolbar.
            if (this.currentToolbar != null) {
                this.toolBarPnl.remove(this.currentToolbar);
            }
            
            // EnumMap iterates in declaration order, so a null choice picks the mapped toolbar of
            // lowest ordinal, TEXT when present. If tf has no mapping, currentToolbar becomes null
            // and nothing is added.
            if (this.toolbarMap.size() > 0) {
                // A null choice falls back to the first mapped toolbar.
                this.currentToolbar = (tf == null) ? this.toolbarMap.values().iterator().next() : this.toolbarMap.get(tf);
            }
            
            if (this.currentToolbar != null) {
                GridBagConstraints tbg = new GridBagConstraints();
                tbg.gridx = 0;
                tbg.gridy = 1;
                tbg.fill = GridBagConstraints.HORIZONTAL;
                tbg.weightx = 1;
                this.toolBarPnl.add(this.currentToolbar, tbg);
                this.toolBarPnl.validate();
            }
        }
        
        if (tf != null) {
            // Never null for any choice, because buildPopupMenu creates a button and an item for
            // every ToolBarChoice, mapped or not.
            this.toolbarSelectItems.get(tf).setSelected(true);
            this.toolbarSelectButtons.get(tf).setSelected(true);
        }
        
        // Drawing context is enabled only for DRAWING. A null choice disables it even when the
        // fallback toolbar is shown.
        PlotCommand.setDrawingContextEnabled(tf == ToolBarChoice.DRAWING);
    }
    
    @Override
    public void enterContext(WmiView view)
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.enterContext(view);
        }
    }
    
    @Override
    public void exitContext()
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.exitContext();
        }
    }
    
    /**
     * Each toolbar is resynced first, then the text/math selection follows the document's entry
     * mode.
     */
    @Override
    public void resyncToView(WmiView view) 
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.resyncToView(view);
        }

        // Make sure the correct one of the Text/Math toolbars
        // is activated.
        if (this.currentToolbar != null) {
            ToolBarChoice curChoice = this.currentToolbar.getAssociatedChoice();
            if (curChoice == ToolBarChoice.TEXT) {
                if (mathModeCommand.isSelected( view.getDocumentView() )) {
                    setToolbar(ToolBarChoice.MATH);
                }
            } else if (curChoice == ToolBarChoice.TEXT) {
                if (textModeCommand.isSelected( view.getDocumentView() )) {
                    setToolbar(ToolBarChoice.TEXT );
                } 
            }
        }
    }

    @Override
    public void releaseResources()
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.releaseResources();
        }
    }

    @Override
    public void resetScrollBarTools()
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.resetScrollBarTools();
        }
    }
    
    /**
     * The superclass constructor calls this before field initializers run, so toolbarMap is still
     * null then. Each later call rebuilds popupButton and toolbarSelectPanel from the current
     * toolbarSelectButtons.
     */
    @Override
    public void resetTools()
    {
        // Map may be null or empty if this substructure
        // was called from the super's constructor
        if (this.toolbarMap != null) {
            for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
                if (curToolbar != null) {
                    curToolbar.resetTools();
                }
            }

            buildTools();
            setFloatable(false);
            // Need to *re-add* to the view since reset often
            // gets called outside of the explicit parent-constuctor,
            // though the constructor may call it.
            this.add(this.toolBarPnl);
            this.validate();
        }

    }
    
    @Override
    public void updateButtonTools(WmiMathDocumentView view)
    {
        for(WmiContextToolBar curToolbar : this.toolbarMap.values()) {
            curToolbar.updateButtonTools(view);
        }
    }
    
    public Insets getInsets()
    {
        return EMPTY_INSETS;
    }

    /** 
     * Returns the currently active toolbar.  May be null.
     * 
     */
    public WmiContextToolBar getActiveToolBar() {
        return this.currentToolbar;
    }
    
    /**
     * Returns the ToolBarChoice of the current toolbar.  May be null if no toolbar
     * is currently active.
     */
    public ToolBarChoice getCurrentChoice() {
        return (this.currentToolbar != null) ? this.currentToolbar.getAssociatedChoice() : null;
    }

    /**
     * mapToolBars skips toolbars with a null choice, so a composite placed inside another
     * composite is never mapped.
     */
    public ToolBarChoice getAssociatedChoice()
    {
        return null; // This is just a composite toolbar...
    }
    
    /**
     * A customized version of {@link JToggleButton} to avoid the "square" version
     * that Swing usually gives with the toolbar look and feel
     * 
     */
    public static class DockingToolbarToggleButton extends JToggleButton
    {
        private static final long serialVersionUID = 1L;

        public DockingToolbarToggleButton(String label)
        {
            super(label);
            if (RuntimePlatform.hasCustomAppleControlStyles()) {
                // Small rounded buttons on platforms with custom Apple control styles.
                this.putClientProperty("JButton.buttonType", "roundRect");
                this.putClientProperty("JComponent.sizeVariant", "small");
            }
        }
        
        /**
         * Without custom Apple control styles, a look-and-feel change keeps ToolbarDockButtonUI
         * instead of installing the default UI.
         */
        public void updateUI() 
        {
            if (!RuntimePlatform.hasCustomAppleControlStyles()) {
                if (!(getUI() instanceof ToolbarDockButtonUI)) {
                    super.setUI(new ToolbarDockButtonUI());
                }
            } else {
                super.updateUI();
            }
        }
        
        public void setUI(ButtonUI ui)
        {
            // Any other UI passed in is replaced, so the dock look survives explicit setUI calls
            // too.
            if (!RuntimePlatform.hasCustomAppleControlStyles()) {
                if (ui instanceof ToolbarDockButtonUI) {
                    super.setUI(ui);
                } else {
                    super.setUI(new ToolbarDockButtonUI());
                }
            } else {
                super.setUI(ui);
            }
        }

    }

    /**
     * A customized version of {@link JButton} to avoid the "square" version
     * that Swing usually gives with the toolbar look and feel
     * 
     */
    private static class DockingToolbarButton extends JButton
    {
        private static final long serialVersionUID = 1L;

        public DockingToolbarButton(String label)
        {
            super(label);
            if (RuntimePlatform.hasCustomAppleControlStyles()) {
                // Small rounded buttons on platforms with custom Apple control styles.
                this.putClientProperty("JButton.buttonType", "roundRect");
                this.putClientProperty("JComponent.sizeVariant", "small");
            }
        }
        
        public void updateUI() 
        {
            if (!RuntimePlatform.hasCustomAppleControlStyles()) {
                if (!(getUI() instanceof ToolbarDockButtonUI)) {
                    super.setUI(new ToolbarDockButtonUI());
                }
            } else {
                super.updateUI();
            }
        }
        
        public void setUI(ButtonUI ui)
        {
            if (!RuntimePlatform.hasCustomAppleControlStyles()) {
                if (ui instanceof ToolbarDockButtonUI) {
                    super.setUI(ui);
                } else {
                    super.setUI(new ToolbarDockButtonUI());
                }
            } else {
                super.setUI(ui);
            }
        }
    }

    /**
     * A drop down style button that is shaded while pressed
     * 
     */
    private static class ToolbarDropDownButton extends JButton 
    {
        public ToolbarDropDownButton() 
        {
        }

        private static final long serialVersionUID = 1L;
        
        protected void paintComponent(Graphics g1)
        {
            super.paintComponent(g1);
            if (this.model.isPressed()) {
                Graphics2D g2 = (Graphics2D) g1;
                Composite c = g2.getComposite();
                // The 0.5 alpha shades the button only while pressed. The saved composite is
                // restored so later painting with this Graphics is unaffected.
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_ATOP, 0.5f));
                g2.fillRect(0, 0, getWidth(), getHeight());
                g2.setComposite(c);
            }
        }
    }
    
    public static class ToolbarDockButtonUI extends BasicButtonUI
    {
        public ToolbarDockButtonUI()
        {
            super();
        }

        public void installUI(JComponent c)
        {
            super.installUI(c);
            AbstractButton b = (AbstractButton) c;

            b.setRolloverEnabled(true);
            // Dock buttons use a smaller bold version of the current font.
            b.setFont(WmiFontResolver.getSmallerFont(b.getFont()).deriveFont(Font.BOLD));
            b.setOpaque(false);
            b.setBorderPainted(false);
            if (RuntimePlatform.isMac()) {
                // Mac adds 2 pixels of vertical margin. Other platforms use none, and every
                // platform gets 10 pixels either side.
                b.setMargin(new Insets(2, 10, 2, 10));
            } else {
                b.setMargin(new Insets(0, 10, 0, 10));
            }
        }

        public void paint(Graphics g, JComponent c)
        {
            AbstractButton b = (AbstractButton)c;
            ButtonModel model = b.getModel();
            String text = b.getText();
            Graphics2D g2 = (Graphics2D)g;
            
            // Hints are saved here and restored after painting text, so the caller's Graphics
            // settings are unchanged.
            WmiFontMetrics.RenderingHintsContainer h1 = WmiFontMetrics.getRenderingHints(g2);
            WmiFontMetrics.setRenderingHints(g2);
            // Keeps pressed text from shifting.
            clearTextShiftOffset();

            // Selected, hovered, or armed and pressed buttons get the filled rounded background
            // and white text.
            boolean isHighlighted = model.isSelected() || model.isRollover() || (model.isArmed() && model.isPressed());
            
            if (isHighlighted) {
                g2.setColor(new Color(149, 163, 185));
                // Width and height minus 1 keep the rounded outline, with its 20-pixel arcs,
                // inside the component bounds.
                g2.fillRoundRect(0, 0, b.getWidth() - 1, b.getHeight() - 1, 20, 20);
            }
            
            Rectangle viewRect = new Rectangle();
            Rectangle iconRect = new Rectangle();
            Rectangle textRect = new Rectangle();
            
            Insets insets = b.getInsets();
            viewRect.x = insets.left;
            viewRect.y = insets.top;
            // For example, width 80 with left and right insets of 10 gives a view width of 60.
            viewRect.width = b.getWidth() - (insets.right + viewRect.x);
            viewRect.height = b.getHeight() - (insets.bottom + viewRect.y);

            FontMetrics fm = b.getFontMetrics(b.getFont());
            SwingUtilities.layoutCompoundLabel(b, fm, b.getText(), b.getIcon(),
                    b.getVerticalAlignment(), b.getHorizontalAlignment(), b
                            .getVerticalTextPosition(), b
                            .getHorizontalTextPosition(), viewRect, iconRect,
                    textRect, (b.getText() == null ? 0 : b.getIconTextGap()));

            if (isHighlighted) {
                g2.setColor( Color.WHITE );
            } else if (b.isEnabled()) {
                g2.setColor( new Color( 66, 66, 66 ) );
            } else {
                if (JACK_CONTEXT_TOOLBAR_UI) {
                    g2.setColor( new Color( 172, 175, 181 ) );
                } else {
                    g2.setColor( new Color( 132, 135, 141 ) );
                }
            }

            paintText(g, b, textRect, text );

            WmiFontMetrics.setRenderingHints(g2, h1);
        }
        
        
        protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text )
        {
            g.setFont(b.getFont());
            // The baseline sits 3 pixels above the bottom of the text box. For a box at y 4 with
            // height 16, text is drawn at y 17.
            g.drawString( text, textRect.x, textRect.y + textRect.height - 3 );
        }
    }

}
