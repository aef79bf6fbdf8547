package com.tallezo.client;

/**
 * Marker type taken by the package-level constructors of the chunked
 * streams (e.g. <code>ChunkedPrintWriter</code>).
 */
class ChunkedAccessTag {
	
}
