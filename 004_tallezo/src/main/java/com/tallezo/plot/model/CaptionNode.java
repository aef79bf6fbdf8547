package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;

/*
 * CaptionNode:  handles the caption of a plot.
 */
public class CaptionNode extends TitleNode
{
	public static final String CAPTION_DAG_NAME = "_CAPTION";

	public CaptionNode(Dag dag, PlotDataNode parent)
	{
		super(dag, parent);
	}

	/**
	 * The caption is written under the _CAPTION function name.
	 */
	protected String toDagFunctionName()
	{ 
		return CAPTION_DAG_NAME;
	}
}
