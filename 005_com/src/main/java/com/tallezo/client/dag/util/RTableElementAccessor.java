package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;

/**
 * Utility for accessing an rtable element (or the index within the rtable data
 * dag of an rtable of a given storage type). Each of the supported storage
 * types are determined by a numeric index. Each storage type has it's own data
 * ordering.
 */
public class RTableElementAccessor {

	/**
	 * Sentinel for subscripts that fall outside the stored part of the rtable; getTableElement2D
	 * turns it into a null result.
	 */
	private static final int INDEX_NOT_IN_STORAGE = -1;
	
	/**
	 * Forbid construction
	 */
	private RTableElementAccessor() {
	}

	/**
	 * Accesses an element in an RTable which will have its rank equal to the number
	 * of subscripts.
	 * @param rtable the rtable to get the element of
	 * @param subscripts a sequence of subscripts (size different to rank results in undefined behaviour)
	 * @return the element at the given subscripts
	 */
	public static Dag getTableElement(RtableDag rtable, Dag subscripts) {
		Dag result = null;

		// Only a length of exactly 1 takes the 1D path. Any other length, including 0, goes to the
		// 2D path, which reads children 0 and 1.
		if (subscripts.getLength() == 1) {
			// 1D Case
			result = getTableElement1D(rtable, subscripts);
		}
		else {
			/*
			 * Assume that an rtable of a given rank will always be accessed with the
			 * correct numbers of subscripts
			 */
			result = getTableElement2D(rtable, subscripts);
		}

		return result;
	}

	// Might need to check bounds of arguments
	private static Dag getTableElement1D(RtableDag rtable, Dag subscripts) {
			// Subscripts are 1-based, so element i is at data position i-1. Storage type, order
			// and bounds are not consulted here.
			return rtable.getTableData().getDagAt(DagUtil.parseInt(subscripts.getChild(0)) - 1);
	}
	
	/**
	 * Retrieves an element of a 2D rtable according to its storage method, such as rectangular,
	 * triangular, etc. The lower band, upper band and order are read from the rtable.
	 * @param rtable The rtable.
	 * @param subscripts The subscripts of the element to retrieve
	 * @return the data in the given element or null if outside the storage
	 */
	private static Dag getTableElement2D(RtableDag rtable, Dag subscripts) {

		RtableData data = rtable.getTableData();
		int index1 = DagUtil.parseInt(subscripts.getChild(0));
		int index2 = DagUtil.parseInt(subscripts.getChild(1));
		int numRows;
		int numCols;
		int storageIndex=0;

		int order;

		// The upper bounds are used as the row and column counts, so the formulas below assume
		// both ranges start at 1.
		numRows = rtable.getRangeUpperBound(0);
		numCols = rtable.getRangeUpperBound(1);
		order= rtable.getOrder();
		// order 0 is Fortran order, order 1 is C order
		if (order==0) {
			switch(rtable.getStorage()) {
				case 1:
					// Empty storage holds nothing, so every element reads as null.
					storageIndex=INDEX_NOT_IN_STORAGE;
					break;
				case 2:
					storageIndex=  (index1==index2)?(index1-1):INDEX_NOT_IN_STORAGE;
					break;
				case 3:
				{
					int ndu=rtable.getBandLowerBound();
					int nbu=rtable.getBandUpperBound();

					// Each column holds ndu+nbu+1 slots, and the diagonal sits at offset nbu. For
					// example, ndu=1, nbu=1 and (2,1) give 0*3 + 1 + 1 = 2.
					storageIndex=  (index1-index2<-nbu || index1-index2>ndu)?INDEX_NOT_IN_STORAGE:
						((index2-1)*(ndu+nbu+1) +(index1-index2) + nbu);
				}
					break;
				case 4:
					// Column-major layout: with 4 rows, (2,3) maps to 2*4 + 1 = 9.
					storageIndex=(index2-1)*numRows+(index1-1);
					break;
				case 5:
					if (index1>index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index2>numRows) {
						// Columns past numRows are full height, so each holds numRows entries. For
						// column numRows+1 the base is (numRows+1)*numRows/2, which equals the
						// packed size of the first numRows columns.
						storageIndex=(2*index2-1-numRows)*numRows/2+(index1-1);
					} else {
						// Column j starts after j(j-1)/2 packed entries. For example, (2,3) maps
						// to 3 + 1 = 4.
						storageIndex=index2*(index2-1)/2+(index1-1);
					}
					break;
				case 6:
					if (index1>=index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index2>numRows) {
						storageIndex=(2*index2-3-numRows)*numRows/2+(index1-1);
					} else {
						storageIndex=((index2-1)*(index2-2)/2+(index1-1));
					}
					break;
				case 7:
					if (index1>index2+1) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index2>numRows) {
						storageIndex=((2*index2+1-numRows)*numRows/2+(index1-2));
					} else {
						storageIndex=((index2*(index2+1)/2+(index1-2)));
					}
					break;
				case 8:
					if (index1<index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else	storageIndex=((index2-1)*(2*numRows+2-index2)/2+(index1-index2));
					break;
				case 9:
					if (index1<=index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else	storageIndex=((index2-1)*(2*numRows-index2)/2+(index1-index2-1));
					break;
				case 10:
					if (index2>index1+1) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index1>=index2) {
						storageIndex=((index2-1)*(2*numRows+4-index2)/2+(index1-index2));
					} else {
						storageIndex=((index2-1)*(2*numRows+2-index2)/2+2*index1-index2);
					}
					break;
				case 11:
					// Scalar storage keeps one value, so every subscript maps to position 0.
					storageIndex  =0;
					break;
				default:
					// Sparse storage (code 0) and unknown codes fall through to here and read as
					// null.
					storageIndex	=INDEX_NOT_IN_STORAGE;
					break;

			}
		} else if (order == 1) {
			switch(rtable.getStorage()) {
				case 1:
					storageIndex=INDEX_NOT_IN_STORAGE;
					break;
				case 2:
					storageIndex=  (index1==index2)?(index1-1):INDEX_NOT_IN_STORAGE;
					break;
				case 3:
				{
					int ndu=rtable.getBandLowerBound();
					int nbu=rtable.getBandUpperBound();

					storageIndex=  (index1-index2<-nbu || index1-index2>ndu)?INDEX_NOT_IN_STORAGE:
						((index1-index2+nbu)*numCols + index2 - 1);
				}
					break;
				case 4:
					// Row-major layout: with 4 columns, (2,3) maps to 1*4 + 2 = 6.
					storageIndex=(index1-1)*numCols+(index2-1);
					break;
				case 5:
					if (index1>index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					}else	storageIndex=((index1-1)*(2*numCols+2-index1)/2+(index2-index1));
					break;
				case 6:
					if (index1>=index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					}else	storageIndex=((index1-1)*(2*numCols-index1)/2+(index2-index1-1));
					break;
				case 7:
					if (index1>index2+1) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index2>=index1) {
						storageIndex=((index1-1)*(2*numCols+4-index1)/2+(index2-index1));
					} else {
						storageIndex=((index1-1)*(2*numCols+2-index1)/2+2*index2-index1);
					}
					break;
				case 8:
					if (index1<index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index1>numCols) {
						storageIndex=((2*index1-2+1-numCols)*numCols/2+index2-1);
					} else	storageIndex=(index1-1)*index1/2+index2-1;
					break;
				case 9:
					if (index1<=index2) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index1>numCols) {
						storageIndex=((2*index1-3-numCols)*numCols/2+index2-1);
					} else	storageIndex=((index1-1)*(index1-2)/2+index2-1);
					break;
				case 10:
					if (index2>index1+1) {
						storageIndex = INDEX_NOT_IN_STORAGE;
					} else if (index1>numCols) {
						storageIndex=((2*index1+1-numCols)*numCols/2+index2-2);
					} else	storageIndex=index1*(index1+1)/2+index2-2;
					break;
				case 11:
					storageIndex=0;
					break;
				default:
					storageIndex = INDEX_NOT_IN_STORAGE;
					break;
			}
		}

		// The computed index is not checked against the data length before getDagAt.
		if (storageIndex != INDEX_NOT_IN_STORAGE) {
				return data.getDagAt(storageIndex);
		}

		return null;
	}
}
