package com.tallezo.plot.axis;

import com.avs.openviz2.axis.IDiscreteStyle;
import com.avs.openviz2.axis.IHierarchicalStyle;
import com.avs.openviz2.viewer.GeometrySceneNode;
import com.avs.openviz2.viewer.ISelectionList;

/**
 * IWmiDiscreteAxis is the analog of DiscreteAxisGroup. It is a wrapper class for
 * DiscreteAxisGroup providing more Maple specific capabilities.
 */

public interface IWmiDiscreteAxis extends IWmiAxis {

	public IDiscreteStyle getDiscreteStyle();

	public IHierarchicalStyle getHierarchicalStyle();

	/**
	 * Returns the tree node index for a picked axis object at the given tree level.
	 */
	public int getPickedTreeNodeIndex(GeometrySceneNode axisObject,
			int treeNodeLevel);

	/**
	 * Inverse of getTreeNodeIndexSelectionList: reads the tree node index back from a selection
	 * list.
	 */
	public int getSelectedTreeNodeIndex(ISelectionList selectionList);

	public ISelectionList getTreeNodeIndexSelectionList(int treeNodeIndex);

} // IWmiDiscreteAxis
