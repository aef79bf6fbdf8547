package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.WmiSmoothFadeContainer;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * The window that shows the category, the name and the attributes of a
 * metadata tag while the mouse rests on a tagged part of a document. It
 * fades in and out over the document view and leaves it once hidden.
 */
public class WmiMetatagInfoPopup extends WmiSmoothFadeContainer
{
    private static final long serialVersionUID = 1L;

    public WmiMetatagInfoPopup(WmiMathDocumentView docView, WmiMetatag tag)
    {
        super(docView, true, 0.0f, 0.9f);
        setBackground(Color.BLACK);
        JComponent panel = createContentPanel(tag);
        panel.doLayout();
        add(panel);
        // Sized to the laid-out panel, so the window fits its content.
        setSize(panel.getPreferredSize());
    }

    /**
     * The panel of the metatag popup, built from a node that carries the tag's
     * category, name and attributes. A missing category or name shows as empty.
     */
    protected JComponent createContentPanel(WmiMetatag tag)
    {
        LabeledNode node = new LabeledNode(tag.getId(), orEmpty(tag.getCategory()), orEmpty(tag.getName()));
        for (String key : tag.getAttributeKeySet())
        {
            node.addAttribute(key, tag.getAttribute(key));
        }
        return MetatagPopup.createContentPanel(node);
    }

    private static String orEmpty(String text)
    {
        return text != null ? text : "";
    }
}
