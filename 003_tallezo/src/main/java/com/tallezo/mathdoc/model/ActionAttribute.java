/*
 * Extends AttributeMap with one private array naming the attribute "action".
 */
package com.tallezo.mathdoc.model;

public class ActionAttribute extends AttributeMap
{
    
	private final static String [] ACTION_NAMES = {"action"};
}
