/*
 * IntnegDagFactory handles type 1 integers with precedence 6.
 */
package com.tallezo.client.dag;

public class IntnegDagFactory extends IntDagFactory
{

	public IntnegDagFactory()
	{
		super(1);
	}
	
	
	public int getPrecedence()
	{
		return 6;
	}


}
