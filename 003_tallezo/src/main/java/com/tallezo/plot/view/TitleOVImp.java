package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.util.PlotUtil;

import java.util.Observable;

/**
 * I implement the view of the title of a plot in the OV3D toolkit
 */
public class TitleOVImp extends PlotNodeOVImp {
    private Label label;
    private String text;

    public TitleOVImp(PlotDataNode peer) {
        super(peer);
    }

    /**
     * Initialize things that must be done whenever this
     * view gets connected to a new model node
     */
    public void create(Observable o, Object arg, OVPlotView ovView) {
        label = new Label();
        label.setFormattedText(true);
        text = PlotUtil.makeStringXMLClean((String) getPeer().getAttribute(AttributeKeyEnum.title));
        label.setText(text);
        setFont((FontOption) getPeer().getAttribute(AttributeKeyEnum.font),
                label.getTextAttributes(),
                text);
        setInPlot(label);
    }

    protected void setInPlot(Label label) {
        FrameOVImp frame = getViewFrameNode();
        PlotOVImp plot = getViewPlotNode();

        if (frame != null) {
            frame.setTitle(label);
        } else {
            plot.setPlotTitle(label);
        }
        if (!getPeer().isAnimation()) {

            plot.setTitle(label);
        }
    }

    private String format(String s) {
        if (s != null && s.length() > 0) {

            StringBuffer source = new StringBuffer(s);
            StringBuffer result = new StringBuffer();
            char prev = '\u0000';
            char curr = '\u0000';

            for (int i = 0; i < source.length(); i++) {
                curr = source.charAt(i);

                switch (curr) {
                case '<':
                    result.append("&lt;"); //$NON-NLS-1$
                    break;
                case '>':
                    result.append("&gt;"); //$NON-NLS-1$								
                    break;
                case '&':
                    result.append("&amp;"); //$NON-NLS-1$
                    break;
                case '\"':
                    result.append("&quot;"); //$NON-NLS-1$
                    break;
                case ' ':
                case '\t':
                    result.append("&nbsp;"); //$NON-NLS-1$
                    break;
                case '\n':
                    if (prev == '\n') {
                        result.append("&nbsp;"); //$NON-NLS-1$
                    }
                    result.append("<br/>"); //$NON-NLS-1$
                    break;
                default:
                    result.append(curr);
                    break;
                } //switch
                
                prev = curr;
            } //for
            
            s = result.toString();
            
        } //if			
        
        return s;
    } //format()	 
} //TitleOVImp
