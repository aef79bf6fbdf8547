package com.tallezo.worksheet.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

/**
 * This class records the last use of setSource, and provides a way to
 * retrieve whether setSource has been called, and a string which represents
 * the name combined with the dag.
 * 
 *
 */
public class DagExpression
{
	protected boolean modified = false;
	protected String sourceName = null;
	protected Dag combinedDag = null;
	
	/**
	 * The stored dag is the expression sequence (name, dag). modified stays true from here on,
	 * since nothing here resets it.
	 */
	public void setSource(String name, Dag dag)
	{
		modified = true;
		Dag[] nameList = new Dag[2];
		nameList[0] = DagUtil.createNameDag(name);
		nameList[1] = dag;
		this.combinedDag = DagUtil.createExpSeqDag(nameList);
		sourceName = name;
	}
	
	/**
	 * This is the text of the (name, dag) sequence built by the last setSource.
	 */
	public String toText()
	{
		StringBuffer sb = new StringBuffer();
		DagBuilder.linePrint(sb, this.combinedDag);
		return sb.toString();
	}
	
	public boolean isModified()
	{
		return modified;
	}
}
