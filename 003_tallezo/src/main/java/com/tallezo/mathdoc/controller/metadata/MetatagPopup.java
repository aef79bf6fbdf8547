/*
 * Builds a black popup that lists a labeled node's category, name and attributes as white HTML
 * text. The constructor asks createContentPanel for a padded vertical panel holding one label from
 * createInfoLabel, then sizes itself to that panel's preferred size. Every string taken from the
 * node passes through escapeHtml before it goes into the HTML, so markup characters in node data
 * show as text.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.FadingContainer;
import com.tallezo.mathdoc.model.LabeledNode;

import java.awt.Color;
import java.awt.Container;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MetatagPopup extends FadingContainer
{
    public MetatagPopup(Container c, LabeledNode node)
    {
        super(c, true, 0.0f, 0.9f);
        setBackground(Color.BLACK);
        // The panel is laid out and added before the popup takes its preferred size, so the
        // popup's size follows the content built from the node.
        final JComponent panel = createContentPanel(node);
        panel.doLayout();
        add(panel);
        setSize(panel.getPreferredSize());
    }

    protected static JComponent createContentPanel(LabeledNode node)
    {
        final JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.setForeground(Color.WHITE);
        panel.setBackground(Color.BLACK);
        final JLabel infoLabel = createInfoLabel(node);
        // Set on the label itself so its text shows against the panel's black background.
        infoLabel.setForeground(Color.WHITE);
        panel.add(infoLabel);
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    protected static JLabel createInfoLabel(LabeledNode node)
    {
        final StringBuffer sb = new StringBuffer();
        // Swing renders a JLabel whose text starts with <html> as HTML, so the rows below form a
        // two-column table of bold headings and values.
        sb.append("<html><table><small>");
        sb.append("<tr><td><b>Category:</b></td>");
        sb.append("<td>");
        sb.append(escapeHtml(node.getAnnotation()));
        sb.append("</td></tr>");
        sb.append("<tr><td><b>Name:</b></td>");
        sb.append("<td>");
        sb.append(escapeHtml(node.getLabel()));
        sb.append("</td></tr>");

        final Set attrNames = node.attributeNames();
        // With no attributes, the rule and the Attributes heading are left out, and only the
        // Category and Name rows remain.
        if (!attrNames.isEmpty())
        {
            sb.append("<tr><td colspan=2 height=3 align=center valign=center><hr></td></tr>");
            sb.append("<tr><td colspan=2 align=center><b>Attributes</b></td></tr>");
            // Rows follow the set's iteration order; the loop itself does not sort the names.
            for (Iterator i = attrNames.iterator(); i.hasNext();)
            {
                final String n = (String)i.next();
                final String v = node.getAttribute(n);
                sb.append("<tr>");
                sb.append("<td>" + escapeHtml(n) + ":</td>");
                sb.append("<td>" + escapeHtml(v) + "</td>");
                sb.append("</tr>");
            }
        }

        sb.append("</small></table></html>");
        return new JLabel(sb.toString());
    }

    /**
     * Escapes text for use inside the label's HTML. In a run of spaces, every second one becomes
     * &nbsp;, so the run is not collapsed. For example, "a   b" becomes "a &nbsp; b". Characters
     * from 160 up become numeric references, so 'é' (233) becomes "&#233;". The text must not be
     * null, because its length is read first.
     */
    protected static String escapeHtml(String text)
    {
        final StringBuffer out = new StringBuffer(text.length());
        char ch;
        boolean space = false;
        // The space flag records whether the previous character was a space that was written out
        // as a plain space.
        for (int i = 0, ub = text.length(); i < ub; i++)
        {
            ch = text.charAt(i);
            if (ch == ' ')
            {
                if (space)
                {
                    // Resetting the flag here makes spaces alternate, so a run of four becomes
                    // space, &nbsp;, space, &nbsp;.
                    space = false;
                    out.append("&nbsp;");
                    continue;
                }
                space = true;
                out.append(' ');
                continue;
            }
            // Any other character ends a run, so the next space is written as a plain space again.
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
                out.append("&lt;br/&gt;");
            }
            else
            {
                // Masking gives the UTF-16 code unit as a non-negative int. A character outside
                // the Basic Multilingual Plane is therefore written as two references, one for
                // each surrogate.
                final int w = (0xffff & ch);
                if (w < 160)
                {
                    // Below 160, which covers ASCII and the C1 control range, characters are
                    // copied unchanged.
                    out.append(ch);
                }
                else
                {
                    out.append("&#");
                    out.append((new Integer(w)).toString());
                    out.append(';');
                }
            }
        }
        return out.toString();
    }
}
