package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.tallezo.plot.model.PlotDataNode;

public class CaptionOVImp extends TitleOVImp
{
	public CaptionOVImp(PlotDataNode node) {
		super(node);
	}

 /**
  * A frame's caption goes to the frame, otherwise to the plot caption. pNode must be non-null on
  * both paths unless this is an animation with a frame.
  */
 protected void setInPlot(Label title)
    {
 	PlotOVImp pNode = getViewPlotNode();
 	FrameOVImp fNode = getViewFrameNode();
 	if (fNode != null)
 		fNode.setCaption(title);
	else
		pNode.setPlotCaption(title);

	// Add the caption to the plot only if it is not an animation.
	// In an animation, it is set to each frame
	if (!getPeer().isAnimation())
			pNode.setCaption(title);
    }
}
