package com.tallezo.mathdoc.controller.metadata;

/**
 * Hooks for editing a metatag, toggling label editability and forcing an update.
 */
public interface WmiMetatagUpdater 
{
	public boolean editTag(); // returns whether the get set flag tag has to be set
	public void setLabelEditablility(boolean flag);
	public void setForceUpdate(String forceUpdate);
}
