package com.tallezo.worksheet.connection;

/**
 * Marker class used by the package-private DagIdRemover constructor.
 */
class DagIdRemoverMarker {
	
}
