package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;

import java.util.Comparator;

/**
 * Orders nodes by descending value from the model, with nulls last. All instances compare equal,
 * whichever model they read.
 */
class ModelComparator implements Comparator
{
	private final SortedCandidateModel model;
	
	ModelComparator(SortedCandidateModel model){
		this.model = model;
	}

	public int compare(Object obj1, Object obj2)
	{
		if (obj1 == null && obj2 == null)
		{
			//if both objects are null, then they are equal
			return 0;
		}
		else if (obj1 == null && obj2 instanceof ModelNode)
		{
			//if one of the objects is null and the other is a model node, then the null one is sorted after it
			return 1;
		}
		else if (obj2 == null && obj1 instanceof ModelNode)
		{
			return -1;
		}
		else if (obj1 instanceof ModelNode && obj2 instanceof ModelNode)
		{
			try
			{
				float val1 = model.getValue((ModelNode) obj1);
				float val2 = model.getValue((ModelNode) obj2);
				if (val1 == val2)
				{
					return 0;
				}
				else
				{
					// Higher value first: 5.0 against 2.0 gives -1.
					return val1 > val2 ? -1 : 1;
				}

			}
			catch (NoReadAccessException e)
			{
				throw new RuntimeException(
						"caught a WmiNoReadAccessException during comparison");
			}
			catch (GenericModelException e)
			{
				throw new RuntimeException(
						"caught a WmiModelNoSuchChildException during comparison");
			}
		}
		else
		{
			// Any other non-ModelNode makes sorting fail with a RuntimeException.
			throw new RuntimeException(
					"trying to compare something that isn't a WmiModel:"
							+ obj1 + " and " + obj2);
		}
	}

	public boolean equals(Object o)
	{
		return o instanceof ModelComparator;
	}
}
