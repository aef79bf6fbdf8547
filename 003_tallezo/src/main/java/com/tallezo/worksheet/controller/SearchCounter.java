/*
 * Holds a count that starts at zero and that increment raises by one; the owner is only stored.
 */
package com.tallezo.worksheet.controller;

class SearchCounter
{
	private int count;
	private final ReferenceSearchController owner;
	
	private SearchCounter(ReferenceSearchController controller)
	{
		this.owner = controller;
		this.count = 0;
	}
	
	public void increment()
	{
		this.count++;
	}
	
	public int getCount()
	{
		return this.count;
	}
}
