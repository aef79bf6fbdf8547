/*
 * Lets the user choose which palettes a worksheet view's docking host shows, and in what order, by
 * editing a working copy that is applied only on OK. A pool of proxy palettes, one for each
 * palette the manager can create, backs two things: a grid of toggle buttons built from resource
 * rows and task palettes, and the dialog's own stack panel. Clicking or dragging a button docks or
 * undocks its proxy there. Revert rebuilds the panel from the host and Default rebuilds it from
 * default properties. OK empties the host panel, recreates real palettes there in the dialog's
 * order and saves the arrangement. A set of docked titles, kept current by the stack panel, makes
 * docked buttons paint pressed, and one selected proxy drives the Remove button.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteDnDManager;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicButtonUI;

public class WmiViewPalettesDialog extends WmiWorksheetDialog
{

    private static final long serialVersionUID = 1L;
    private static final String RESOURCES = "com.tallezo.worksheet.controller.view.palettes.resources.Palette-Dialog";
    private static final String TITLE = "Arrange_Palettes";
    private static final String EXPLANATION = "Drag_and_drop_explanation";
    private static final String PALETTE_LABEL = "Palette_Label";
    private static final String DOCK_AREA_LABEL = "Dock_Area_Label";

    private static final String ROW_COUNT = "palettelist.row.count"; // the number of palette rows
    private static final String ROW_LIST = "palettelist.row."; // the palettes in each row (the index is
                                                               // appended)
    private static final String ROW_TITLE_SUFFIX = ".title"; // the label for the palette row
    /**
     * Fixed size of the dialog's stack panel, set as its minimum, maximum and preferred size so
     * the surrounding layout cannot stretch or shrink it.
     */
    private static final Dimension DEFAULT_PANEL_SIZE = new Dimension(250, 300);
    private static final Dimension PALETTE_LIST_BUTTON_SIZE = new Dimension(150, 24);
    /**
     * Size of the image a proxy paints for itself in createImage.
     */
    private static final Dimension IMAGE_SIZE = new Dimension(200, 24);
    private static final Insets LIST_AUTOSCROLL_INSETS = new Insets(50, 0, 50, 0);

    /**
     * Docking host of the view; both the source of the current arrangement and the place OK writes
     * the new one back to.
     */
    private WmiDockingHost host = null;
    /**
     * The host's own stack panel, fetched again on every readPaletteConfiguration call;
     * savePalettes rewrites it.
     */
    private WmiWorksheetPaletteStackPanel leftPanelFromHost = null;
    /**
     * The dialog's working stack panel that holds proxies only, never the host's palettes.
     */
    private WmiWorksheetPaletteStackPanel leftPanel = null;
    /**
     * Keys are resource names, and palettes the manager could not create have no entry; buttons,
     * rows and saved lists are all resolved through this map.
     */
    private Map<String, DialogPaletteProxy> palettePool = null; // map of palette name to palette
    private JButton removeButton;
    /**
     * At most one selected proxy, or null; changed only through setSelectedPalette so the Remove
     * button and label colours stay in step.
     */
    private DialogPaletteProxy selected;
    /**
     * Holds titles, not resource names, so lookups against it must use getTitle() on a proxy.
     */
    private Set<String> docked = null; // a place to hold the name of palettes that are currently docked

    /**
     * One UI instance shared by every palette button.
     */
    private PaletteDialogButtonUI buttonUI = null;

    /**
     * Creates a new palette assignment dialog.
     * 
     * @param view
     *            The worksheet view whose docking host holds the palettes
     */
    public WmiViewPalettesDialog(WmiWorksheetView view)
    {
        // The host must be set before createPalettePool, which creates each real palette against
        // it.
        this.host = WmiWorksheetDockPanel.getPaletteManager().getDockingHostForView(view);
        this.buttonUI = new PaletteDialogButtonUI();
        this.docked = new HashSet<String>();
        // The pool must exist before the components are built, because every palette button and
        // the initial docking look up proxies in it.
        createPalettePool();
        synchronized (this.getTreeLock())
        {
            // Builds leftPanel first; readPaletteConfiguration then docks proxies onto it, so
            // these two calls cannot be swapped.
            addComponentsDeferred();
            readPaletteConfiguration();
            setResizable(false);
        }
    }

    @Override
    protected void addComponents()
    {
        // no-op -- we want to invoke this code in our custom order
    }

    /**
     * Builds the dialog's labels, palette list, dock panel and buttons.
     */
    private void addComponentsDeferred()
    {
        // leftPanel is assigned here before createDockPanel adds it to the layout further down.
        this.leftPanel = createPaletteDockPanel();
        JPanel paletteListLeftPanel = createPaletteListPanel();

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 0;
        c.weighty = 0;
        // Rows built below: 0 explanation, 1 palette label, 2 palette list, 3 dock-area label, 4
        // dock panel, 5 button bar.
        c.insets = new Insets(2, 2, 2, 2);
        // add explanation
        contentPane.add(createLabel(EXPLANATION), c);
        // add label of palette list panel
        c.gridy++;
        contentPane.add(createLabel(PALETTE_LABEL), c);
        // add the palette list panel
        c.weightx = 1;
        c.gridy++;
        c.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add(paletteListLeftPanel, c);
        // add the label for the dock panels
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.BOTH;
        contentPane.add(createLabel(DOCK_AREA_LABEL), c);
        // add the dock panels
        c.gridy++;
        c.weightx = 1;
        // The dock panel row is the only one with vertical weight, so any extra height goes to it.
        c.weighty = 1;
        contentPane.add(createDockPanel(), c);
        // add a panel for the buttons
        c.gridwidth = 2;
        c.gridx = 0;
        c.gridy++;
        c.weightx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;

        okButton = createOKButton();
        cancelButton = createCancelButton();
        JButton revertButton = createButton("Revert.button.label");
        revertButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                revertPaletteConfiguration();
            }
        });
        JButton defaultButton = createButton("Default.button.label");
        defaultButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                revertToDefaultPaletteConfiguration();
            }
        });

        JButton[] buttons;

        // On the Mac, OK goes at the far right, after Cancel; on other platforms OK comes first.
        if (RuntimePlatform.isMac())
        {
            buttons = new JButton[] {defaultButton, revertButton, cancelButton, okButton};
        }
        else
        {
            buttons = new JButton[] {okButton, cancelButton, revertButton, defaultButton};
        }
        contentPane.add(createButtonPanel(buttons, BoxLayout.X_AXIS), c);

        getRootPane().setDefaultButton(okButton);

        if (contentPane instanceof JComponent)
        {
            ((JComponent) contentPane).setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        }

        setTitle(TITLE);
        // pack() runs only after every component has been added, so the dialog is sized to the
        // finished layout.
        pack();
        // add a drop target that rejects drags over the dialog itself
        DropTarget dt = new DropTarget(contentPane, DnDConstants.ACTION_MOVE, new DialogDropTarget());
    }

    /**
     * Lays out the stack panel on the left and, to its right, a column of Show All, Remove and
     * Remove All buttons.
     */
    private JPanel createDockPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTH;
        c.insets = new Insets(2, 2, 2, 2);
        // add the dock panels
        c.weightx = 0.5;
        c.weighty = 1;
        panel.add(this.leftPanel, c);

        c.gridx++;
        JButton all = createButton("ShowAll.button.label");
        all.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                showAllPalettes();
            }
        });

        this.removeButton = createButton("Remove.button.label");
        // Starts disabled because nothing is selected yet; setSelectedPalette enables it when a
        // proxy is selected.
        this.removeButton.setEnabled(false);
        this.removeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                removeSelectedPalette();
            }
        });

        JButton removeAll = createButton("RemoveAll.button.label");
        removeAll.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                removeAllPalettes();
            }
        });

        c.gridx++;
        // The button column keeps its natural size and takes no extra width, so leftPanel gets the
        // spare space.
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        panel.add(createButtonPanel(new JButton[] {all, this.removeButton, removeAll}, BoxLayout.Y_AXIS), c);
        return panel;
    }

    /**
     * Places the buttons in one row for X_AXIS, otherwise in one column, with insets set so that
     * only the gaps between buttons are padded.
     */
    private JPanel createButtonPanel(JButton[] buttons, int orient)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        c.weightx = 1;

        // Based on orientation, determine which side of the button is "active" and which is "dead"
        c.insets = (orient == BoxLayout.X_AXIS) ? new Insets(3, 0, 3, 4) : new Insets(0, 3, 1, 3);
        for (int b = 0; b < buttons.length; b++)
        {
            panel.add(buttons[b], c);
            if (orient == BoxLayout.X_AXIS)
            {
                c.gridx++;
            }
            else
            {
                c.gridy++;
            }

            // adjust the insets once we've added the first button
            if (b == 0)
            {
                // For a column, the first button's bottom inset of 1 plus the next button's top
                // inset of 3 gives a 4 px gap; the last button has no bottom inset.
                c.insets = (orient == BoxLayout.X_AXIS) ? new Insets(3, 4, 3, 0) : new Insets(3, 3, 0, 3);
            }
        }
        return panel;
    }

    /**
     * Builds the grid of palette buttons. Each resource row takes one grid row, with an optional
     * right-aligned title in column 0 and buttons from column 1 on. Task palettes follow in rows
     * of their own.
     */
    private JPanel createPaletteListPanel()
    {
        ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.ipadx = 2;
        c.ipady = 2;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(2, 2, 2, 2);

        String rowNumStr = resources.getString(ROW_COUNT);
        // A count that is not a number leaves rowCount at 0, so no resource rows are built; the
        // task palettes are still added.
        int rowCount = 0;
        try
        {
            rowCount = Integer.parseInt(rowNumStr);
        }
        catch (NumberFormatException e)
        {
            // do nothing
        }

        // add a series of labels and buttons for the palettes
        for (int i = 0; i < rowCount; i++)
        {
            // Row keys are 1-based, e.g. i = 0 reads "palettelist.row.1" and its title from
            // "palettelist.row.1.title".
            String key = ROW_LIST + (i + 1);
            String line = resources.getString(key);
            if (line == null)
            {
                continue;
            }

            String title = resources.getString(key + ROW_TITLE_SUFFIX);
            if ((title != null) && (title.length() > 0))
            {
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.EAST;
                c.weightx = 0;
                JLabel rowLabel = createLabel(title);
                rowLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                installSmallFont(rowLabel);
                panel.add(rowLabel, c);
            }
            // add the buttons for the palettes
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.CENTER;
            // Column 0 is skipped even when there is no title, so the buttons of every row line up
            // from column 1.
            c.gridx++;
            c.weightx = 1;
            String[] paletteNames = line.split(" ");
            for (int j = 0; j < paletteNames.length; j++)
            {
                JButton paletteButton = createPaletteButton(paletteNames[j]);
                if (paletteButton != null)
                {
                    panel.add(paletteButton, c);
                    c.gridx++;
                }
            }
            c.gridx = 0;
            c.gridy++;
        }

        // add any task palettes that might exist
        WmiWorksheetPaletteManager paletteManager = WmiWorksheetDockPanel.getPaletteManager();

        // check to see if we have any available task palettes
        int numTasks = paletteManager.getNumberOfTaskPalettes();
        if (numTasks > 0)
        {
            // Present a label to the user
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.EAST;
            c.weightx = 0;
            JLabel label = createLabel(mapResourceKey("Tasks"));
            label.setHorizontalAlignment(SwingConstants.RIGHT);
            installSmallFont(label);
            panel.add(label, c);
            // Task buttons go in columns 1 to 4. For example, after a button at column 4 the check
            // below moves to the next grid row and resets the column to 0, and the increment then
            // makes it 1. The wrapped rows leave column 0 empty.
            c.gridx = 1;

            // add the buttons for the palettes
            Set<String> tasks = paletteManager.getTaskPalettes().keySet();
            for (String taskName : tasks)
            {
                JButton paletteButton = createPaletteButton(taskName);

                if (paletteButton != null)
                {
                    panel.add(paletteButton, c);

                    if (c.gridx > 3)
                    {
                        c.gridy++;
                        c.gridx = 0;
                    }
                    c.gridx++;
                }
            }
        }

        return panel;
    }

    private static void installSmallFont(JComponent c)
    {
        c.setFont(WmiFontResolver.getSmallerFont(c.getFont()));
    }

    /**
     * The returned panel is a DialogStackPanel, so every dock and undock on leftPanel also updates
     * the docked set.
     */
    private WmiWorksheetPaletteStackPanel createPaletteDockPanel()
    {
        WmiWorksheetPaletteStackPanel panel = new DialogStackPanel();
        panel.setMinimumSize(DEFAULT_PANEL_SIZE);
        panel.setMaximumSize(DEFAULT_PANEL_SIZE);
        panel.setPreferredSize(DEFAULT_PANEL_SIZE);
        return panel;
    }

    /**
     * Returns null when the pool has no proxy for the name. Otherwise the button uses the shared
     * UI and takes its colours from the proxy, captured while the proxy is unselected.
     */
    private JButton createPaletteButton(String name)
    {
        JButton button = null;

        final DialogPaletteProxy palette = getProxyForPalette(name);
        if (palette != null)
        {

            button = new JButton(name);
            button.setUI(this.buttonUI);
            button.setBackground(palette.getForeground());
            button.setForeground(palette.getTitleColor());

            // add a drag listener
            WmiPaletteDnDManager.installDragListener(button, palette);
            // Each click toggles the palette: a docked proxy is undocked and the selection
            // cleared, otherwise it is docked and selected.
            button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    if (WmiViewPalettesDialog.this.leftPanel.isDocked(palette))
                    {
                        WmiViewPalettesDialog.this.leftPanel.undock(palette);
                        setSelectedPalette(null);
                    }
                    else
                    {
                        WmiViewPalettesDialog.this.leftPanel.dock(palette);
                        setSelectedPalette(palette);
                    }
                }
            });
        }

        return button;
    }

    @Override
    protected void okAction()
    {
        // The arrangement is written to the host before the base OK handling runs.
        savePalettes();
        super.okAction();
    }

    protected boolean makeResizable()
    {
        return false;
    }

    protected String getResourcePath()
    {
        return RESOURCES;
    }

    /**
     * Fills the pool with one proxy for each palette the manager can create for this host.
     */
    private void createPalettePool()
    {
        // register a task palette for the purpose of our dialog
        WmiWorksheetDockPanel.getPaletteManager().registerTaskPalette("Tasks_Default", "Tasks");

        this.palettePool = new HashMap<String, DialogPaletteProxy>();

        List<String> paletteNames = WmiWorksheetDockPanel.getPaletteManager().getPaletteNames();
        List<String> paletteKeys = WmiWorksheetDockPanel.getPaletteManager().getPaletteMenuDisplayNames();

        // The two lists are walked by index, so the i-th resource name is paired with the i-th
        // display name.
        for (int i = 0; i < paletteNames.size(); i++)
        {
            String resName = paletteNames.get(i).toString();
            String displayName = paletteKeys.get(i).toString();

            // The real palette is created only to copy its colours; the pool holds only the proxy.
            WmiPalette pal = WmiWorksheetDockPanel.getPaletteManager().createPalette(resName, host);
            if (pal != null)
            {
                // create a proxy for the actual palette and add this proxy to the pool
                DialogPaletteProxy proxy = new DialogPaletteProxy(resName, displayName);
                proxy.setForeground(pal.getForeground());
                proxy.setTitleColor(pal.getTitleColor());

                this.palettePool.put(paletteNames.get(i), proxy);
            }
        }
    }

    /**
     * Returns the proxy palette for the given resource name <code>resName</code>.
     */
    private DialogPaletteProxy getProxyForPalette(String resName)
    {
        DialogPaletteProxy proxy = this.palettePool.get(resName);
        return proxy;
    }

    /**
     * Reads the current palette configuration of the host's left dock area.
     * 
     */
    private void readPaletteConfiguration()
    {
        // Replaces any earlier reference, so Revert picks up the host panel as it is now.
        this.leftPanelFromHost = (WmiWorksheetPaletteStackPanel) ((WmiWorksheetDockPanel) this.host).getFromLocation(3);
        // Passing true docks proxies, so the host panel itself is not changed while the dialog is
        // open.
        populatePanel(this.leftPanelFromHost, this.leftPanel, true);
    }

    /**
     * Dock a set of palettes from the dock panel <code>source</code> to the panel <code>target</code>. If
     * <code>useProxies</code> is <code>true</code> then the dialog's proxy palettes are docked onto
     * <code>target</code>. Otherwise the palettes are recreated from their resource names as they are docked to
     * <code>target</code>.
     * 
     * @param source
     *            the panel to dock palettes from.
     * @param target
     *            the panel to dock palettes onto.
     * @param useProxies
     *            If <code>true</code> then the proxy palettes are docked to the target, otherwise
     *            palettes will be recreated based on their resource name.
     */
    private void populatePanel(WmiWorksheetPaletteStackPanel source, WmiWorksheetPaletteStackPanel target,
                               boolean useProxies)
    {
        for (Iterator<Component> paletteIt = source.getPaletteIterator(); paletteIt.hasNext();)
        {
            WmiPalette palette = (WmiPalette) paletteIt.next();
            WmiPalette replacement = null;
            String resName = palette.getResourceName();
            // Task palettes are looked up by their palette name, not their resource name, because
            // that is the key they have in the pool.
            if (palette instanceof WmiTaskPalette)
            {
                resName = ((WmiTaskPalette) palette).getPaletteName();
            }
            if (useProxies)
            {
                replacement = getProxyForPalette(resName);
            }
            else
            {
                replacement = WmiWorksheetDockPanel.getPaletteManager().createPalette(resName, this.host);
            }
            if (replacement != null)
            {
                try
                {
                    // A palette that fails to dock is reported and skipped, and the loop moves on
                    // to the rest.
                    replacement.dock(target, -1);
                    replacement.invalidate();
                    replacement.doLayout();
                }
                catch (WmiDockException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters: the host panel is emptied first so it ends up holding only the dialog's
     * arrangement. Real palettes are then recreated from the proxies' names, the result is saved,
     * and the panel is laid out and repainted.
     */
    private void savePalettes()
    {

        this.leftPanelFromHost.undockAll();
        populatePanel(this.leftPanel, this.leftPanelFromHost, false);
        WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(this.host);
        this.leftPanelFromHost.invalidate();
        this.leftPanelFromHost.doLayout();
        this.leftPanelFromHost.repaint();
    }

    void setSelectedPalette(DialogPaletteProxy palette)
    {
        // Selecting the proxy that is already selected, or null twice, changes nothing.
        if (palette != this.selected)
        {
            if (this.selected != null)
            {
                this.selected.setSelected(false);
            }
            this.selected = palette;
            if (this.selected != null)
            {
                this.selected.setSelected(true);
            }
            // Remove is enabled only while a proxy is selected.
            this.removeButton.setEnabled(this.selected != null);
            this.repaint();
        }
    }

    private void removeSelectedPalette()
    {
        if (this.selected != null)
        {
            // A selected proxy that is no longer docked is only deselected.
            if (this.leftPanel.isDocked(this.selected))
            {
                this.leftPanel.undock(this.selected);
            }
            setSelectedPalette(null);
        }
    }

    private void removePalettesFromPanel(WmiWorksheetPaletteStackPanel panel)
    {
        if (this.selected != null && panel.isDocked(this.selected))
        {
            setSelectedPalette(null);

        }
        panel.undockAll();
        this.repaint();
    }

    private void removeAllPalettes()
    {
        // remove all palettes from the left panel
        this.leftPanel.undockAll();
        setSelectedPalette(null);
        this.repaint();
    }

    /**
     * Docks, in resource row order, every row palette that is not yet docked, then every task
     * palette. Palettes already docked keep their place, and row names starting with "Math" are
     * skipped.
     */
    private void showAllPalettes()
    {
        ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);

        String rowNumStr = resources.getString(ROW_COUNT);
        int rowCount = 0;
        try
        {
            // As in createPaletteListPanel, an unparsable count means no resource rows; task
            // palettes are still docked.
            rowCount = Integer.parseInt(rowNumStr);
        }
        catch (NumberFormatException e)
        {
            // do nothing
        }

        for (int i = 0; i < rowCount; i++)
        {
            String key = ROW_LIST + (i + 1);
            String line = resources.getString(key);
            if (line == null)
            {
                continue;
            }
            String[] paletteNames = line.split(" ");
            for (int j = 0; j < paletteNames.length; j++)
            {
                DialogPaletteProxy palette = this.palettePool.get(paletteNames[j]);
                if (palette != null)
                {
                    // The docked set holds titles, so the check goes through the proxy's title
                    // rather than the row's resource name.
                    if (!this.docked.contains(palette.getTitle()))
                    {
                        if (!paletteNames[j].startsWith("Math"))
                        {
                            this.leftPanel.dock(palette);
                        }
                    }
                }
            }
        }

        // add any task palettes that might exist
        WmiWorksheetPaletteManager paletteManager = WmiWorksheetDockPanel.getPaletteManager();

        // dock all task palettes that are not yet docked
        Set<String> tasks = paletteManager.getTaskPalettes().keySet();
        for (String taskName : tasks)
        {
            DialogPaletteProxy palette = this.palettePool.get(taskName);
            if (palette != null)
            {
                if (!this.docked.contains(palette.getTitle()))
                {
                    this.leftPanel.dock(palette);
                }
            }
        }

        this.repaint();

    }

    private void revertPaletteConfiguration()
    {
        // The panel is emptied first so the palettes read back from the host are not docked next
        // to the current ones.
        this.leftPanel.undockAll();
        readPaletteConfiguration();
        setSelectedPalette(null);
        this.repaint();
    }

    private void revertToDefaultPaletteConfiguration()
    {
        this.leftPanel.undockAll();
        WmiWorksheetProperties properties = WmiWorksheetProperties.getDefaultProperties();
        // The default arrangement is a space-separated list of resource names; when the property
        // is absent the panel is simply left empty.
        String val = properties.getProperty("Palettes", "dock.west.palettelist", true);
        if (val != null)
        {
            restorePalettes(val, this.leftPanel);
        }
        setSelectedPalette(null);
        this.repaint();
    }

    /**
     * Restores palettes with the given names to the given dock panel (<code>target</code>).
     * 
     * @param val
     *            a list of palette resource names separated by spaces
     * @param target
     *            the panel to dock the palettes onto
     */
    private void restorePalettes(String val, WmiWorksheetPaletteStackPanel target)
    {
        // Repeated spaces make empty tokens (e.g. "a  b" splits into "a", "", "b"); these are
        // skipped below, as are names with no proxy.
        String[] paletteNames = val.split(" ");
        for (int i = 0; i < paletteNames.length; i++)
        {
            String resourceBase = paletteNames[i];
            try
            {
                if (resourceBase.length() > 0)
                {
                    DialogPaletteProxy replacement = getProxyForPalette(resourceBase);
                    if (replacement != null)
                    {
                        target.dock(replacement);
                    }
                }
            }
            catch (Throwable e)
            {
                System.out.println("Exception while restoring palette:" + resourceBase);
                e.printStackTrace();
            }
        }
    }

    /**
     * A stack panel that keeps track of which proxy palettes are docked, including when all of the palettes are
     * undocked at once.
     */
    private class DialogStackPanel extends WmiWorksheetPaletteStackPanel
    {
        private static final long serialVersionUID = 1L;

        @Override
        public void undockAll()
        {
            // Titles are removed before the base class empties the panel, while the palettes can
            // still be iterated.
            for (Iterator<Component> it = getPaletteIterator(); it.hasNext();)
            {
                WmiPalette p = (WmiPalette) it.next();
                WmiViewPalettesDialog.this.docked.remove(p.getTitle());
            }
            super.undockAll();
        }

        @Override
        public void dockComponentAtIndex(WmiDockable component, int index)
        {
            super.dockComponentAtIndex(component, index);
            // The title is added only after the base class has docked the component, so a failed
            // dock adds nothing.
            WmiViewPalettesDialog.this.docked.add(((WmiPalette) component).getTitle());
        }

        public WmiDockable undock(WmiDockable component, boolean lazyRemovePalettes)
        {
            WmiViewPalettesDialog.this.docked.remove(((WmiPalette) component).getTitle());
            return super.undock(component, lazyRemovePalettes);
        }

        /**
         * Drag autoscroll moves 20 px at a time, triggered within 50 px of the top or bottom edge.
         */
        protected int getAutoscrollAmount()
        {
            return 20;
        }

        protected Insets getAutoscrollInsets()
        {
            return LIST_AUTOSCROLL_INSETS;
        }
    }

    /**
     * Rejects drags over the dialog's content pane and completes any drop made on it.
     */
    private class DialogDropTarget implements DropTargetListener
    {
        public void dragEnter(DropTargetDragEvent dtde)
        {
            dtde.rejectDrag();
        }

        public void dragExit(DropTargetEvent dte)
        {
        }

        public void dragOver(DropTargetDragEvent dtde)
        {
            dtde.rejectDrag();
        }

        public void drop(DropTargetDropEvent dtde)
        {
            dtde.acceptDrop(DnDConstants.ACTION_MOVE);
            dtde.dropComplete(true);
        }

        public void dropActionChanged(DropTargetDragEvent dtde)
        {
        }
    }

    /**
     * A proxy used to represent the palette title and resource, and which can support drag-n-drop.
     */
    class DialogPaletteProxy extends WmiPalette
    {
        private static final long serialVersionUID = 1L;
        private boolean isSelected = false;

        /**
         * Proxies cannot be expanded. Pressing the mouse on the proxy or its label selects it. The
         * title is shortened, e.g. "X Extended" becomes "X Ext.".
         */
        public DialogPaletteProxy(String name, String title)
        {
            super(name, title.replaceAll("Extended", "Ext."));
            setExpanded(false);
            setExpandEnabled(false);
            MouseAdapter ma = new MouseAdapter()
            {
                public void mousePressed(MouseEvent evt)
                {
                    setSelectedPalette(DialogPaletteProxy.this);
                }
            };
            this.addMouseListener(ma);
            this.label.addMouseListener(ma);
        }

        /**
         * Returns the enclosing <code>JDialog</code>.
         */
        protected Window getParentWindow()
        {
            return WmiViewPalettesDialog.this;
        }

        /**
         * A selected proxy shows a white label and an unselected one a black label; the label is
         * repainted only when the state changes.
         */
        public void setSelected(boolean isSelected)
        {
            if (this.isSelected != isSelected)
            {
                if (isSelected)
                {
                    this.label.setForeground(Color.WHITE);
                }
                else
                {
                    this.label.setForeground(Color.BLACK);
                }
                this.isSelected = isSelected;
                this.repaint();
            }
        }

        /**
         * Selection darkens the colour returned here, which also serves as the fill for the
         * palette button and for the proxy's own painting.
         */
        public Color getForeground()
        {
            Color color = super.getForeground();
            if (this.isSelected)
            {
                color = color.darker();
            }
            return color;
        }

        /**
         * The base handling and relayout run only after a successful drop. The whole dialog is
         * repainted either way so the buttons show the new docked state.
         */
        public void dragAndDropEnded(boolean success)
        {
            if (success)
            {
                super.dragAndDropEnded(success);
                this.invalidate();
                this.validate();
            }
            getParentWindow().repaint();
        }

        /**
         * Overrides the paint method to paint the palette without highlight.
         */
        public void paint(Graphics g)
        {
            ((PaletteGroupPanelUI) this.getUI()).paint(g, this.getSize(), getForeground(), false, this.isSelected);
            paintChildren(g);
        }

        /**
         * Draws a 200 x 24 image using the proxy's colours and label font, with the title's
         * baseline at (14, 15).
         */
        public Image createImage()
        {
            BufferedImage image = new BufferedImage(IMAGE_SIZE.width, IMAGE_SIZE.height, BufferedImage.TYPE_INT_ARGB);

            Graphics2D g2 = image.createGraphics();

            ((PaletteGroupPanelUI) this.getUI()).paint(g2, IMAGE_SIZE, getForeground(), false, this.isSelected);
            g2.setFont(this.label.getFont());
            g2.setColor(this.label.getForeground());
            g2.drawString(this.getTitle(), 14, 15);
            g2.dispose();
            return image;
        }

    }

    /**
     * Creates a button that takes its color from the PaletteGroupPanelUI.
     */
    private class PaletteDialogButtonUI extends BasicButtonUI
    {

        /**
         * Every button gets the smaller font, no opaque background and a fixed 150 x 24 size.
         */
        public void installUI(JComponent c)
        {
            super.installUI(c);
            installSmallFont(c);
            c.setOpaque(false);
            c.setPreferredSize(PALETTE_LIST_BUTTON_SIZE);
            c.setMinimumSize(PALETTE_LIST_BUTTON_SIZE);
            c.setMaximumSize(PALETTE_LIST_BUTTON_SIZE);

        }

        public void paint(Graphics g, JComponent c)
        {
            String name = ((JButton) c).getText();
            ButtonModel model = ((JButton) c).getModel();
            // The button text is a resource name, so it is the pool key for the palette.
            WmiPalette p = WmiViewPalettesDialog.this.palettePool.get(name);

            // use the palette name instead of the button title to ensure consistency
            String paletteName = p.getTitle();

            Color background = p.getForeground();
            boolean pressed = false;
            // A button paints pressed while armed or held down, or while its palette's title is in
            // the docked set, so docked palettes stay visibly pressed.
            if (model.isArmed() || model.isPressed() || WmiViewPalettesDialog.this.docked.contains(paletteName))
            {
                pressed = true;
            }
            ((WmiPalette.PaletteGroupPanelUI) p.getUI()).paint(g, c.getSize(), background, false, pressed);
            g.setFont(c.getFont());
            FontMetrics metrics = g.getFontMetrics();
            Rectangle2D bounds = metrics.getStringBounds(paletteName, g);
            Rectangle r = bounds.getBounds();
            r.height = metrics.getAscent();
            // The title is centred: for a 150 x 24 button, a 60 px wide string with ascent 10 is
            // drawn at x = 45 with its baseline at y = 17.
            r.x = (c.getWidth() - r.width) / 2;
            r.y = (c.getHeight() + r.height) / 2;
            g.setColor(pressed ? Color.WHITE : Color.BLACK);
            g.drawString(paletteName, r.x, r.y);
        }

        /**
         * Left empty because paint already draws the pressed look.
         */
        protected void paintButtonPressed(Graphics g, AbstractButton b)
        {
            // we override paint
        }

        protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect)
        {
            // don't paint focus
        }

    }

}
