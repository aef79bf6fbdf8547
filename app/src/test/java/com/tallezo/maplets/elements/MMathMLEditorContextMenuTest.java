/*
 * Builds a maplet whose only element is a MathMLEditor, shows its component in a frame, and drives
 * the editor's WmiMathMLContextMenuManager with a synthetic right-button release to get its button
 * menu. It then checks the tooltips of the menu's top-level palette buttons, opens the first
 * palette, clicks that palette's first button, and looks for a fraction in the editor's document
 * model. Results made on the event thread are carried out through one-element arrays, and each GUI
 * step runs in its own invokeAndWait, so it has finished before the next step reads its result.
 * The finally block clears the active document view and disposes the frame even when an assertion
 * fails.
 */
package com.tallezo.maplets.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.maplets.ADMLInterpreter.ADMLInterpreter;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.mathdoc.components.WmiMathMLContextMenuManager;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenu;
import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;
import com.tallezo.mathdoc.components.palettes.WmiMathMLPaletteButtonFactory;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.connection.WmiMapletFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * A maplet's MathMLEditor with palette='extended': a right-click shows, through its WmiMathMLContextMenuManager, the
 * button menu of palettes, each button named by its tooltip; a palette's item inserts its math.
 * The palettes' buttons and the menu's windows need a screen.
 */
public class MMathMLEditorContextMenuTest {
    /**
     * The extended palette setting is the case whose six-button list is asserted below.
     */
    private static final String ADML = "<MMaplet reference='M1'><MWindow reference='W1'><MBoxLayout reference='L1'><MBoxRow>"
        + "<MMathMLEditor reference='ME1' palette='extended'/></MBoxRow></MBoxLayout></MWindow></MMaplet>";

    /**
     * Depth-first search in getComponents order: a matching component is collected and not
     * searched further, so matches nested inside it are skipped; the list passed in is returned so
     * a call can be chained into get(0).
     */
    private static <T extends Component> List<T> find(Container c, Class<T> type, List<T> found) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                found.add(type.cast(k));
            } else if (k instanceof Container) {
                find((Container) k, type, found);
            }
        }
        return found;
    }

    @Test
    public void rightClickShowsPalettesWhoseItemsInsert() throws Exception {
        // A frame and the menu's windows cannot be made without a display, so the test is skipped
        // on a headless machine.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        MapletFactory factory = new WmiMapletFactory();
        MapletContext context = factory.createMaplet(ADML);
        context.setMapletFactory(factory);
        // The element tree only exists after interpretation succeeds, so getElement("ME1") depends
        // on this call.
        assertTrue(ADMLInterpreter.interpretADML(ADML, context));
        MMathMLEditor editor = (MMathMLEditor) context.getElement("ME1");
        JFrame frame = new JFrame();
        // Lambdas may only capture effectively final locals, so these arrays hold the view and
        // menu that the event-thread steps find.
        WmiMathMLEditorDocumentView[] view = new WmiMathMLEditorDocumentView[1];
        WmiMathMLEditorButtonMenu[] menu = new WmiMathMLEditorButtonMenu[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    frame.add(editor.getJComponent());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The editor's document view is taken as the viewport view of the first
                // JScrollPane in the frame; the cast fails if another component comes first.
                view[0] = (WmiMathMLEditorDocumentView) find(frame.getContentPane(), JScrollPane.class, new ArrayList<>()).get(0).getViewport().getView();
                frame.pack();
                frame.setVisible(true);
            });
            // This step runs only after the frame is packed and visible, because the earlier
            // invokeAndWait has returned.
            SwingUtilities.invokeAndWait(() -> {
                // the click puts the caret in the editor's empty identifier; the right-click asks for the menu
                ((WmiPositionedView) WmiViewSearcher.findFirstDescendantForward(view[0],
                    WmiViewSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER))).setPositionMarker(0);
                // The finally block resets this static active view to null, so it is not left
                // pointing at a disposed frame.
                WmiMathDocumentView.setActiveDocumentView(view[0]);
                WmiMathMLContextMenuManager manager = (WmiMathMLContextMenuManager) view[0].getContextManager();
                // A MOUSE_RELEASED event at (5,5) with click count 1, popupTrigger true and
                // BUTTON3, which is a right-click release.
                manager.popupRequestNotification(view[0], new MouseEvent(view[0], MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
                menu[0] = (WmiMathMLEditorButtonMenu) manager.getActiveContextualMenu();
            });
            // The menu's window is read through its buttonMenuWindow field, and only
            // TopLevelPaletteButton instances are collected, in tree order.
            List<WmiMathMLPaletteButtonFactory.TopLevelPaletteButton> buttons = find(menu[0].buttonMenuWindow.getContentPane(),
                WmiMathMLPaletteButtonFactory.TopLevelPaletteButton.class, new ArrayList<>());
            List<String> tips = new ArrayList<>();
            for (AbstractButton b : buttons) {
                tips.add(b.getToolTipText());
            }
            // Comparing the list's toString checks the count of buttons, their order and each
            // tooltip in one assertion.
            assertEquals("[Layout, Calculus, Relational, Operators, Greek letters, Capital Greek letters]", tips.toString());
            // the first button opens the Layout palette, whose first item is a fraction
            SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
            WmiMathMLEditorPalette palette = null;
            // Only visible windows are searched, and a later window that holds a palette
            // overwrites an earlier match, so the last one found is used.
            for (Window w : Window.getWindows()) {
                List<WmiMathMLEditorPalette> shown = w.isVisible() ? find(w, WmiMathMLEditorPalette.class, new ArrayList<>()) : List.of();
                palette = shown.isEmpty() ? palette : shown.get(0);
            }
            assertNotNull(palette);
            // The first AbstractButton in the palette's tree order is the Layout palette's first
            // item, the fraction.
            AbstractButton fraction = find(palette, AbstractButton.class, new ArrayList<>()).get(0);
            SwingUtilities.invokeAndWait(fraction::doClick);
            WmiModel document = view[0].getModel();
            // The model is searched under a read lock, and readUnlock sits in finally so a failed
            // assertion does not leave the document locked.
            WmiModelLock.readLock(document, true);
            try {
                assertNotNull(WmiModelSearcher.findFirstDescendantForward(document, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_FRAC)));
            } finally {
                WmiModelLock.readUnlock(document);
            }
        } finally {
            WmiMathDocumentView.setActiveDocumentView(null);
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
