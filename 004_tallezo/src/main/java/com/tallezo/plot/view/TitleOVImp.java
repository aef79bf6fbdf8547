package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.util.PlotUtil;

import java.util.Observable;

/**
 * A view for a title in a plot.
 */
public class TitleOVImp extends PlotNodeOVImp {

    private Label title;
    private String text;



    /**
     * Construct a new TitleOVImp around a model node.
     *
     * @param modelNode    Root node containing the title.
     */
    public TitleOVImp(PlotDataNode modelNode) {
        super(modelNode);
    }


    public void create(Observable obs, Object arg, OVPlotView view) {
        title = new Label();
        title.setFormattedText(true);
        // The title is cleaned because the label is set to formatted text.
        text = PlotUtil.makeStringXMLClean((String) getPeer().getAttribute(AttributeKeyEnum.TITLE));
        title.setText(text);
        FontOption fontOption = (FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT);
        setFont(fontOption, title.getTextAttributes(), text);
        setInPlot(title);
    }


    /**
     * A frame, when present, takes the title; otherwise the plot title is set. The plot title is
     * also set whenever the peer is not an animation.
     */
    protected void setInPlot(Label title) {
        FrameOVImp frame = getViewFrameNode();
        PlotOVImp plot = getViewPlotNode();

        if (frame != null) {
            frame.setTitle(title);
        } else {
            plot.setPlotTitle(title);
        }
        // don't do this unless there are no animations
        if (!getPeer().isAnimation()) {
            plot.setTitle(title);
        }
    }

    //AVS title needs formatted text
    private String format(String txt) {

        // Null or empty input is returned unchanged. Tabs and spaces each become &nbsp;. For
        // example, "a\n\nb" becomes "a<br/>&nbsp;<br/>b".
        if (txt != null && txt.length() > 0) {
            StringBuffer source = new StringBuffer(txt);
            StringBuffer buff = new StringBuffer();
            char prev = '\0';
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                switch (c) {
                    case '\n':
                        // consecutive newlines get a non-breaking space before the break
                        if (prev == '\n') {
                            buff.append("&nbsp;");
                        }
                        buff.append("<br/>");
                        break;
                    case '\t':
                    case ' ':
                        buff.append("&nbsp;");
                        break;
                    case '&':
                        buff.append("&amp;");
                        break;
                    case '<':
                        buff.append("&lt;");
                        break;
                    case '>':
                        buff.append("&gt;");
                        break;
                    case '"':
                        buff.append("&quot;");
                        break;
                    default:
                        buff.append(c);
                        break;
                }
                prev = c;
            }
            txt = buff.toString();
        }
        return txt;
    }

}
