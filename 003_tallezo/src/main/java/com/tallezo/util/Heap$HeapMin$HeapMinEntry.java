/*
 * Orders entries by reversed key: returns 1 when this key is smaller, -1 when larger, and 0 when
 * equal.
 */
package com.tallezo.util;

class Heap$HeapMin$HeapMinEntry extends Heap$HeapEntry 
	{
		public int compareTo(Object o) {
			Heap$HeapEntry temp = (Heap$HeapEntry)o;
			
			if (this.key < temp.key) {
			    return 1;
			} else if (this.key > temp.key) {
			    return -1;
			} 
			return 0;
		}
	}
