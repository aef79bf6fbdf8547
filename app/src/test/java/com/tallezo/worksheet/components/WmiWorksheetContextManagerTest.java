package com.tallezo.worksheet.components;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.controller.plot.PlotCommandsTest;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditMenu;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Right-click menus of a worksheet: the context manager registers the menus its Components bundle
 * lists for their regions, and builds the one for the clicked view as a popup request does.
 */
public class WmiWorksheetContextManagerTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private static final String SLIDER_GROUP = "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">Speed "
            + "<EC-Slider id=\"Speed\" lower-bound=\"0\" upper-bound=\"100\" control-position=\"10\"/></Text-field></Input></Group>";

    /** What popupRequestNotification does before it shows the menu (showing needs a screen). */
    private static WmiMenu menuFor(WmiWorksheetContextManager manager, WmiView view) {
        manager.setContextForDocument(view);
        manager.buildMenu();
        return manager.getActiveContextualMenu();
    }

    /** Whether the menu or one of its submenus holds an item of the command. */
    private static boolean holds(JMenu menu, String command) {
        boolean found = menu instanceof WmiMenu && ((WmiMenu) menu).containsCommand(WmiCommand.getCommandProxy(command, true));
        for (Component c : menu.getMenuComponents()) {
            found |= c instanceof JMenu && holds((JMenu) c, command);
        }
        return found;
    }

    @Test
    public void aPlotGetsItsLineColorAndAxesItems() throws Exception {
        PlotCommand.loadCommands(); // as the window's Plot menu does
        WmiWorksheetView view = WorksheetFixture.openInView(PlotCommandsTest.plots());
        WmiWorksheetContextManager manager = new WmiWorksheetContextManager();
        SwingUtilities.invokeAndWait(() -> { });
        WmiMathDocumentView.setActiveDocumentView(view);
        try {
            // a right-click on a plot selects it
            WmiPositionedView plot = PlotCommandsTest.find(view, PlotModelTag.PLOT_2D);
            plot.setPositionMarker(0);
            WmiMenu menu = menuFor(manager, plot);
            for (String command : new String[] { "Plot.Linestyle.DASH", "Plot.Color.BLUE", "Plot.Axes.BOX", "Plot.Axes.DEFAULT_GRIDLINES" }) {
                assertTrue(command, holds(menu, command));
            }
        } finally {
            WmiMathDocumentView.setActiveDocumentView(null);
        }
    }

    @Test
    public void inputAndComponentGetTheirMenus() throws Exception {
        new WmiWorksheetEditMenu(); // registers the Edit commands the menus name
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample().replace("</Worksheet>", SLIDER_GROUP + "</Worksheet>"));
        // the window's manager, made once the worksheet's region tags exist; it loads its menus on the event thread
        WmiWorksheetContextManager manager = new WmiWorksheetContextManager();
        SwingUtilities.invokeAndWait(() -> { });
        WmiMathDocumentView.setActiveDocumentView(view);
        try {
            // input: a right-click in it puts the caret there; its menu evaluates the selection
            WorksheetFixture.caret(view, "a+b/c;", 1);
            WmiMenu input = menuFor(manager, view);
            assertTrue(input.containsCommand(WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true)));

            // a component: clicking selects it; its menu opens its properties and its action code
            WmiPositionedView slider;
            WmiModelLock.readLock(view.getModel(), true);
            try {
                slider = (WmiPositionedView) WmiViewSearcher.findFirstDescendantForward(view,
                        WmiViewSearcher.matchViewClass(WmiEmbeddedComponentView.class));
            } finally {
                WmiModelLock.readUnlock(view.getModel());
            }
            slider.setPositionMarker(0);
            WmiMenu component = menuFor(manager, slider);
            assertTrue(component.containsCommand(WmiCommand.getCommandProxy("Edit.ComponentProperties", true)));
            assertTrue(component.containsCommand(WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true)));
        } finally {
            WmiMathDocumentView.setActiveDocumentView(null);
        }
    }
}
