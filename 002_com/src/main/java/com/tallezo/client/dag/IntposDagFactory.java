/*
 * IntposDagFactory handles type 2 integers with precedence 1.
 */
package com.tallezo.client.dag;

public class IntposDagFactory extends IntDagFactory
{

	public IntposDagFactory()
	{
		super(2);
	}
	
	
	public int getPrecedence()
	{
		return 1;
	}


}
