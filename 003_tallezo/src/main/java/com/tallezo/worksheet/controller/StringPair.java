/*
 * Holds two strings, set only through its private constructor.
 */
package com.tallezo.worksheet.controller;

class StringPair
{
	private String first = null;
	
	private String second = null;
	
	private StringPair(String first, String second)
	{
		this.first = first;
		this.second = second;
	}
}
