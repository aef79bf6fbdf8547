package com.tallezo.mathdoc.view;

/**
 * A switchable composite view that also exposes the root row view it contains.
 */
public interface WmiMapleTASwitchableCompositeView extends
		WmiSwitchableCompositeView {

	/**
	 * Get the top most physical view contained within this composite view. This
	 * is basically the root view that is a child of this view.
	 * 
	 * @return the top most physical view
	 */
	public WmiRowView getRootPhysicalView();

}
