/*
 * Orders entries by key: returns 1 when this key is larger, -1 when smaller, and 0 when equal.
 */
package com.tallezo.util;

class Heap$HeapMax$HeapMaxEntry extends Heap$HeapEntry 
	{
		public int compareTo(Object o) {
			Heap$HeapEntry temp = (Heap$HeapEntry)o;
			
			if (this.key > temp.key) {
			    return 1;
			} else if (this.key < temp.key) {
			    return -1;
			} 
			return 0;
		}
	}
