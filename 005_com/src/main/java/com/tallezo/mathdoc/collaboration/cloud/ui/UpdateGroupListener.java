/*
 * Callback contract for asking a listener to refresh its group data.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

public interface UpdateGroupListener {
	void updateGroups();
}
