package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Dimension;

/** Pairs a node reference with its size.
 */
class SizedNode
{
    /**
     * Both fields are public and mutable; only owner is fixed at construction.
     */
    public Dimension size;
    public WmiModel node;
    private final GroupModel owner;

    SizedNode(GroupModel owner)
	{
		this.owner = owner;
	}
}
