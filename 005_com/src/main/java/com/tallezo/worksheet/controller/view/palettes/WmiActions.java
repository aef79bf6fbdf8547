/*
 * Scroll pane that shows a context-action panel. setContentPanel puts a supplied component in the
 * viewport and, for a mini worksheet view, adds a header holding a back button. clearPanel resets
 * the pane to the active worksheet's quick-help menu entries. addMenusToPanel converts a menu's
 * items into a one-column menu bar panel and records the plot view for later actions. The PlotView
 * is static, so every instance shares it, along with getPlotView and setPlotView, while the last
 * Request and its one-dimensional math text are kept per instance so the back button can fall back
 * to an earlier source.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.Request;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiJMenu;
import com.tallezo.mathdoc.controller.WmiJMenuItem;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMiniWorksheetView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class WmiActions extends JScrollPane
{
    private static final long serialVersionUID = 1L;
    
    private static final String backArrow = "/com/tallezo/worksheet/controller/view/resources/back";

    /**
     * Last request passed to setContentPanel, cleared by clearPanel; getNewOrLastSource uses it
     * when a new request has no model source.
     */
    Request request = null;
    String oneD_Math = null;
    /**
     * Static, so clearPanel on any instance resets it for every caller of getPlotView.
     */
    static PlotView plotView = null;

    public static void updateContextMenu(WmiMathDocumentView view)
    {

    }

    public static void updateContextMenu(WmiModel egm)
    {

    }

    /**
     * Updates the context menu for the view at once.
     */
    public static void immediateUpdateContextMenu(WmiMathDocumentView view)
    {
        updateContextMenu(view);
    }

    /**
     * Sends the math at the caret to the command as the action command string, with the document
     * view as the event source and an id of 0.
     */
    private static void runContext(WmiCommand command, WmiMathDocumentView docView)
    {
        String mathToInsert = WmiExecutionUtils.getMathAtCaret();
        command.actionPerformed(new ActionEvent(docView, 0, mathToInsert));
    }

    /**
     * @return The last PlotView used to generate the actions in the palette.
     */
    public static PlotView getPlotView()
    {
        return WmiActions.plotView;
    }

    /**
     * Indicates which PlotView the actions should be applied to.
     * @param view
     */
    public static void setPlotView(PlotView view)
    {
        WmiActions.plotView = view;
    }

    public static JPanel addMenusToPanel(JMenu menu, PlotView plotView,  JLabel titleLabel)
    {
        // Overwrites the shared plot view even with null, as the call from clearPanel does.
        WmiActions.plotView = plotView;
        JPanel contextMenuPanel = new JPanel();
        contextMenuPanel.setLayout(new GridLayout(0, 1));

        // A JMenuBar in a single-column GridLayout stacks the entries vertically, one per row.
        JMenuBar menuPanel = new JMenuBar();
        menuPanel.setLayout(new GridLayout(0, 1));

        if (titleLabel != null) {
            titleLabel.setOpaque(true);
            titleLabel.setBackground(WmiActionsCommand.BACKGROUND_COLOR);
            menuPanel.add(titleLabel);
        }
        // Count and components are read before the loop. Adding a component to menuPanel removes
        // it from the menu, so the menu's own count shrinks as the loop runs.
        int count = menu.getMenuComponentCount();
        Component[] components = menu.getMenuComponents();
        for (int i = 0; i < count; i++) {
            Component component = components[i];
            // JMenu extends JMenuItem, so submenus must be tested first; they are added without
            // the custom item UI. Components of any other type, such as separators, are left out.
            if (component instanceof JMenu) {
                if (component instanceof WmiJMenu) {
                    ((WmiJMenu)component).disallowMouseEnter();
                }
                menuPanel.add(component);
            } else if (component instanceof JMenuItem) {
                if (component instanceof WmiJMenuItem) {
                    ((WmiJMenuItem)component).disallowMouseEnter();
                }
                JMenuItem item = (JMenuItem)component;
                // Plain items get the actions palette's item UI and rollover highlighting.
                item.setUI(new WmiActionsCommand.MenuItemUI());
                item.setRolloverEnabled(true);
                menuPanel.add(item);
            }
        }
        contextMenuPanel.add(menuPanel);
        return contextMenuPanel;
    }

    public void setContentPanel(JComponent panel, Request request, String oneD_Math)
    {
        // Built before this.request is replaced, so getNewOrLastSource can still fall back to the
        // previous request's source.
        JPanel headerView = getHeaderView(panel, request);

        this.request = request;
        this.oneD_Math = oneD_Math;

        this.setViewportView(panel);
        this.setColumnHeaderView(headerView);
    }

    public void clearPanel()
    {
        // Must run on the Swing event thread, because it rebuilds components.
        assert (SwingUtilities.isEventDispatchThread());

        this.request = null;
        this.oneD_Math = null;
        plotView = null;

        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        // With no active worksheet the viewport is left as it was, although the request, math and
        // plot view have already been cleared.
        WmiWorksheetView view = worksheet.getActiveWorksheet() == null ? null : worksheet.getActiveWorksheet()
                .getWorksheetView();

        if (view != null) {
            WmiQuickHelp quickHelp = view.createQuickHelpPopup(true);
            // Always remove the title because it's not implemented in this palette.
            quickHelp.remove(0);
            // With a null plot view and a null title, the quick-help menu entries are shown
            // without a heading.
            JPanel contextMenuPanel = WmiActions.addMenusToPanel(quickHelp, null, null);

            JPanel emptyHelpPanel = new JPanel();
            emptyHelpPanel.setLayout(new BorderLayout());
            // Placed at NORTH so the entries keep their preferred height instead of stretching to
            // fill the viewport.
            emptyHelpPanel.add(contextMenuPanel, BorderLayout.NORTH);
            this.setViewportView(emptyHelpPanel);
        }
    }

    public Request getLastRequest()
    {
        return this.request;
    }

    public String getLastOneDMath()
    {
        return this.oneD_Math;
    }

    protected WmiModel getNewOrLastSource(Request request)
    {
        WmiModel source = null;
        // A new request with a model source wins; otherwise the last request's model source is
        // used, and null is returned when neither has one.
        if (request != null && request.getSource() instanceof WmiModel) {
            source = (WmiModel)request.getSource();
        }

        if (source == null && this.getLastRequest() != null && this.getLastRequest().getSource() instanceof WmiModel) {
            source = (WmiModel)this.getLastRequest().getSource();
        }

        return source;
    }

    protected JPanel getHeaderView(JComponent panel, Request request)
    {
        JPanel headerView = null;

        // A header is built only for a mini worksheet view that has both a source model and a
        // target document view; otherwise the method returns null.
        if (panel instanceof WmiMiniWorksheetView) {
            final WmiMiniWorksheetView worksheetView = (WmiMiniWorksheetView)panel;
            final WmiModel source = this.getNewOrLastSource(request);
            final WmiMathDocumentView targetView = worksheetView.getTargetDocumentView();

            if (source != null && targetView != null) {

                JButton button = new JButton("<-");
                
                // The source and target are captured when the header is built, so the button
                // returns to that model even after later requests.
                button.addActionListener(event -> backButtonAction(targetView, source));
                headerView = new JPanel();
                headerView.setLayout(new FlowLayout(FlowLayout.LEADING));
                headerView.add(button);
            }
        }
        return headerView;
    }

    protected void backButtonAction(WmiMathDocumentView targetView, WmiModel source)
    {
        // If readLock returns false the click does nothing. Otherwise the caret moves to offset 0
        // of the source model, and the finally block releases the lock.
        if (WmiModelLock.readLock(source.getDocument(), false)) {
            try {
                targetView.updatePosition(new WmiModelPosition(source, 0), 0);
                updateContextMenu(targetView);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(source.getDocument());
            }
        }
    }
}
