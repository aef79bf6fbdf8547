package com.tallezo.client.dag;

public class ErrorDagFactory extends AbstractKeyWordDagFactory
{

	public int getType()
	{
		return 48;
	}
	

	public String getKeyWord()
	{
		return "error ";
	}
	
	
	public void linePrint(StringBuffer buff, Dag dag)
	{
		// we only need to append the explicit contents of the error functor:
		// the first child contains the expression E such that the statement
		// reads: error E
		
		buff.append(getKeyWord());
		// getLength() is always 2, so only the DAG's own children decide. Child 0 is printed after
		// the keyword and any further children are ignored.
		if (getLength() > 1 && dag.getLength() > 0) {
			DagBuilder.linePrint(buff, dag.getChild(0));
		}
	}


	public int getLength()
	{
		return 2;
	}

}
