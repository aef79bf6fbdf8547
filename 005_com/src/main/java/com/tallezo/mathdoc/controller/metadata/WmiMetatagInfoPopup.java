package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.WmiSmoothFadeContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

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

    protected JComponent createContentPanel(WmiMetatag tag)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.setForeground(Color.WHITE);
        panel.setBackground(Color.BLACK);
        JLabel infoLabel = createInfoLabel(tag);
        infoLabel.setForeground(Color.WHITE);
        panel.add(infoLabel);
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    /**
     * A table of the category, the name and then each attribute, in the
     * order of the attribute names.
     */
    protected JLabel createInfoLabel(WmiMetatag tag)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><table><small>");
        sb.append("<tr><td><b>Category:</b></td>");
        sb.append("<td>" + escapeHtml(tag.getCategory()) + "</td></tr>");
        sb.append("<tr><td><b>Name:</b></td>");
        sb.append("<td>" + escapeHtml(tag.getName()) + "</td></tr>");

        Set<String> keys = tag.getAttributeKeySet();
        if (keys != null && !keys.isEmpty())
        {
            sb.append("<tr><td colspan=2 height=3 align=center valign=center><hr></td></tr>");
            sb.append("<tr><td colspan=2 align=center><b>Attributes</b></td></tr>");
            for (Iterator<String> i = new TreeSet<String>(keys).iterator(); i.hasNext();)
            {
                String key = i.next();
                sb.append("<tr>");
                sb.append("<td>" + escapeHtml(key) + ":</td>");
                sb.append("<td>" + escapeHtml(tag.getAttribute(key)) + "</td>");
                sb.append("</tr>");
            }
        }

        sb.append("</small></table></html>");
        return new JLabel(sb.toString());
    }

    /**
     * Escapes the text for the HTML of a label: markup characters become
     * entities, line ends become line breaks, a second space in a row becomes a
     * non-breaking space and characters from 160 up become numeric references.
     */
    protected String escapeHtml(String text)
    {
        if (text == null)
        {
            return "";
        }
        StringBuffer out = new StringBuffer(text.length());
        boolean space = false;
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            if (ch == ' ')
            {
                out.append(space ? "&nbsp;" : " ");
                space = !space;
                continue;
            }
            space = false;
            if (ch == '"')
            {
                out.append("&quot;");
            }
            else if (ch == '&')
            {
                out.append("&amp;");
            }
            else if (ch == '<')
            {
                out.append("&lt;");
            }
            else if (ch == '>')
            {
                out.append("&gt;");
            }
            else if (ch == '\n')
            {
                out.append("<br>");
            }
            else if (ch < 160)
            {
                out.append(ch);
            }
            else
            {
                out.append("&#" + (int) ch + ";");
            }
        }
        return out.toString();
    }
}
