package com.tallezo.worksheet.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.plot.PlotAxisDefaultGridlinesCommand;
import com.tallezo.mathdoc.controller.plot.PlotSingleAttributeCommand;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpFileMenu;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderHelpViewMenu;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The Reader's right-click menu on a plot and its help window's View menu: their items carry
 * labels and run commands that the Reader registers.
 */
public class WmiReaderMenusTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private static final String COMPONENTS = "com.tallezo.worksheet.reader.context.resources.Components";

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            labels.add(item == null ? "-" : item.getText());
        }
        return labels;
    }

    /** Items named by a proxy entry hold the registered proxy; the others its command. */
    private static void holds(JMenu menu, String... commands) {
        for (String command : commands) {
            WmiCommandProxy proxy = WmiCommand.getCommandProxy(command, true);
            assertNotNull(command, proxy);
            assertTrue(command, ((WmiMenu) menu).containsCommand(proxy) || ((WmiMenu) menu).containsCommand(proxy.getInstance()));
        }
    }

    @Test
    public void plotMenuAndHelpViewMenuHaveTheirItems() {
        // the plot commands the Reader's menu bar loads
        PlotSingleAttributeCommand.loadCommands();
        new PlotAxisDefaultGridlinesCommand();

        // the menus the Reader's context manager loads from its bundle, by the model tags they name
        WmiContextualMenu plotMenu = null;
        for (String name : WmiResourcePackage.getResourcePackage(COMPONENTS).getStringForKey("contextMenus").split(" ")) {
            WmiContextualMenu menu = new WmiContextualMenu(name, COMPONENTS);
            if (WmiModelTag.getTag(menu.getModelTagString()) == PlotModelTag.PLOT_2D) {
                plotMenu = menu;
            }
        }
        assertNotNull(plotMenu);
        plotMenu.setSelected(true); // a menu builds its items when it opens
        assertEquals("Plot", plotMenu.getText());
        assertEquals(List.of("Line", "Color", "Axes"), labels(plotMenu));
        JMenu line = (JMenu) plotMenu.getItem(0);
        assertEquals(List.of("Solid", "Dot", "Dash", "Dash Dot", "Long Dash", "Spaced Dash", "Spaced Dot", "-", "Default"), labels(line));
        holds(line, "Plot.Linestyle.SOLID", "Plot.Linestyle._SPACEDOT", "Plot.Linestyle.DEFAULT");
        JMenu color = (JMenu) plotMenu.getItem(1);
        assertEquals(8, color.getItemCount());
        holds(color, "Plot.Color.BLUE", "Plot.Color.RED");
        JMenu axes = (JMenu) plotMenu.getItem(2);
        assertEquals(List.of("Normal", "Boxed", "Framed", "None", "-", "Toggle Gridlines"), labels(axes));
        holds(axes, "Plot.Axes.BOX", "Plot.Axes.DEFAULT_GRIDLINES");

        // the help window's menu bar: its File menu registers the help window's commands first
        new WmiWorksheetHelpFileMenu();
        JMenu view = new WmiWorksheetReaderHelpViewMenu();
        assertEquals("View", view.getText());
        assertEquals(List.of("Back", "Forward", "-", "Navigator", "Toolbar", "2-D Math", "-", "Zoom"), labels(view));
        holds(view, "HelpView.Back", "HelpView.Forward", "HelpView.Navigator", "HelpView.HelpToolBar", "HelpView.2DToggle");
        JMenu zoom = (JMenu) view.getItem(7);
        assertEquals(List.of("75%", "100%", "150%", "200%", "300%", "400%"), labels(zoom));
        holds(zoom, "HelpView.Zoom.Zoom75", "HelpView.Zoom.Zoom400");
    }
}
