package com.tallezo.worksheet.components;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditMenu;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatMenu;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * A right-click in the marker column (View > Markers): the manager builds the menu of the clicked
 * line's execution group from its Marker bundle, and the menu's commands act on that line.
 */
public class WmiMarkerMenuManagerTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    private static List<String> labels(JMenu menu) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            labels.add(item == null ? "-" : item.getText());
        }
        return labels;
    }

    private static List<Boolean> autoexecuteMarks(WmiWorksheetView view) throws Exception {
        List<Boolean> marks = new ArrayList<Boolean>();
        WmiModelLock.readLock(view.getModel(), true);
        try {
            for (WmiModel g : WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {
                marks.add(((WmiExecutionGroupModel) g).isAutoexecute());
            }
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        return marks;
    }

    @Test
    public void aGroupsMarkerMenuSetsItToAutoexecute() throws Exception {
        new WmiWorksheetFormatMenu(); // registers the Format and Edit commands the marker menus name
        new WmiWorksheetEditMenu();
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WmiMathDocumentView.setActiveDocumentView(view);
        try {
            // the views on the clicked line: here the text of the input a+b/c;
            WmiView line = null;
            WmiModelLock.readLock(view.getModel(), true);
            try {
                for (WmiView v : WmiViewSearcher.searchDepthFirstForward(view, WmiViewSearcher.matchModelTag(WmiModelTag.TEXT))) {
                    if ("a+b/c;".equals(((WmiTextModel) v.getModel()).getText())) {
                        line = v;
                    }
                }
            } finally {
                WmiModelLock.readUnlock(view.getModel());
            }
            List<WmiView> views = List.of(line);

            // what popupRequestNotification does before it shows the menu (showing needs a screen)
            WmiMarkerMenuManager manager = new WmiMarkerMenuManager();
            manager.contextViews = views.toArray(new WmiView[0]);
            manager.buildMenu();
            WmiMarkerContextualMenu menu = (WmiMarkerContextualMenu) manager.activeMenu;
            menu.setViewTrigger(views);
            SwingUtilities.invokeAndWait(() -> menu.setSelected(true));
            assertEquals(List.of("Autoexecute", "-", "Numeric Formatting...", "Units Formatting...", "-", "Bookmarks..."), labels(menu));

            JMenu autoexecute = (JMenu) menu.getItem(0);
            SwingUtilities.invokeAndWait(() -> autoexecute.setSelected(true)); // the first opening builds its items
            assertEquals(List.of("Set", "Clear"), labels(autoexecute));
            // each later opening enables them for the clicked line: Set, as the group is not marked yet
            SwingUtilities.invokeAndWait(() -> { autoexecute.setSelected(false); autoexecute.setSelected(true); });
            SwingUtilities.invokeAndWait(() -> autoexecute.getItem(0).doClick());
            assertEquals(List.of(false, true, false), autoexecuteMarks(view));
        } finally {
            WmiMathDocumentView.setActiveDocumentView(null);
        }
    }
}
