package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

/**
 * Insertion logic for the content of the MathML editor palettes: the content of a button goes
 * into the math editor that the palette belongs to, at its position marker, wrapping the
 * selection if there is one.
 */
public class WmiMathMLContentInsertionController
{
    /**
     * Inserts palette content that is MathML, such as "&lt;mrow&gt;&lt;mi&gt;x&lt;/mi&gt;&lt;/mrow&gt;".
     *
     * @param component the palette button that was pressed
     * @param content the MathML to insert
     */
    public static void insertPaletteContent(Component component, String content)
    {
        insertPaletteContent(component, content, null);
    }

    /**
     * Inserts palette content. Content that does not start with '&lt;' is the name of an entity
     * (or plain token text), which goes in as one token of the given tag: an identifier when the
     * tag is null. For example "alpha" with the identifier tag inserts &lt;mi&gt;&amp;alpha;&lt;/mi&gt;.
     *
     * @param component the palette button that was pressed
     * @param content the MathML, or entity name, to insert
     * @param tag the token tag of an entity (MI, MN, MO or MTEXT)
     */
    public static void insertPaletteContent(Component component, String content, WmiModelTag tag)
    {
        WmiMathDocumentView view = componentToView(component);
        if (view == null || content == null) {
            return;
        }
        String mathML = content.startsWith("<") ? content : createToken(content, tag);
        WmiModel doc = view.getModel();
        // If the write lock cannot be obtained, the request is dropped.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                if (!WmiInsertMathMLCommand.DEFAULT_MATHML_INSERTER.doInsertionCommand(view, mathML)) {
                    Toolkit.getDefaultToolkit().beep();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Builds the MathML token for an entity name: "&amp;name;" for a known entity, else the text
     * itself, inside the element of the tag, e.g. "&lt;mrow&gt;&lt;mo&gt;&amp;PlusMinus;&lt;/mo&gt;&lt;/mrow&gt;".
     */
    private static String createToken(String content, WmiModelTag tag)
    {
        String element = (tag != null) ? tag.getName().toLowerCase() : WmiModelTag.MATH_IDENTIFIER.getName().toLowerCase();
        String text = (WmiMathEntityNameMapper.getUnicodeCharacter(content) != 0) ? "&" + content + ";" : content;
        return "<mrow><" + element + ">" + text + "</" + element + "></mrow>";
    }

    /**
     * The document view of the math editor whose palette holds the component. A button shown
     * in a button menu rather than in its palette window goes to the active document view when
     * that is a math editor. Null when there is none.
     */
    private static WmiMathDocumentView componentToView(Component component)
    {
        WmiMathDocumentView view = null;
        WmiMathMLEditorPalette palette = (WmiMathMLEditorPalette)SwingUtilities.getAncestorOfClass(
            WmiMathMLEditorPalette.class, component);
        if (palette != null && palette.getPaletteManager() != null) {
            WmiMathMLEditorButtonMenuEnabledView editor = palette.getPaletteManager().getView();
            if (editor != null) {
                view = editor.getDocumentView();
            }
        }
        if (view == null) {
            WmiMathDocumentView active = WmiMathDocumentView.getActiveDocumentView();
            if (active instanceof WmiMathMLEditorButtonMenuEnabledView) {
                view = active;
            }
        }
        return view;
    }
}
