package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.Plottable;

/**
 * An arbitrary group of content within a document, identified by a tag id.
 */
public class TagElement extends ContainedElement implements TextWritable {
	
	/**
	 * Create a new tag element, wrapping the content within the document starting at restorablePath1 and ending at 
	 * restorablePath2.  Paths that do not point directly at children of the common parent will be 
	 * floated up until the child is found.  The selected elements are moved into the group, so
	 * the selection provided must be contiguous siblings.
	 * 
	 * @param doc - The document to contain the new group.
	 * @param restorablePath1- One end of the group.
	 * @param restorablePath2- The other end of the group.
	 * @param attributes - Supplies the tag id of the group.
	 * @return the new group
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	public static TagElement create(DocumentModel doc, NodePath restorablePath1, NodePath restorablePath2, Metatag attributes)
		throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException{
		
		TagElement group = new TagElement(doc);
		//Get tag_id from attributes
		String tagID = attributes.getId();
		group.setTagId(tagID);
		return buildGroup(doc,restorablePath1,restorablePath2,attributes,group);			       
	}

	protected static TagElement buildGroup(DocumentModel doc, NodePath restorablePath1, NodePath restorablePath2, Metatag attributes,TagElement group)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
			
		RestorableOffset start = restorablePath1.locate(doc);
		
		/* If editing in a plot, start will be a plot instead of the start of plot range. Extract plot range to get start */ 
		if(start.getNode() instanceof Plottable){
			AnimatedPlot2DModel animated2DModel = ((Plottable) (start.getNode())).getRange();
			start = new RestorableOffset(animated2DModel, 0);
		}
		
		ModelNode startNode = start.getNode();
		// A Marker at offset 0 is replaced by the Marker's index within its group, which makes the
		// group the start node.
		if (startNode instanceof Marker && start.getOffset() == 0) {
			CompositeModel g = startNode.getGroup();
			start = new RestorableOffset(g, g.indexOf(startNode));
		}
		
		
		RestorableOffset end = restorablePath2.locate(doc);
		/* If editing in a plot, end will be a plot instead of the end of plot range. Extract plot range to get end */ 
		if(end.getNode() instanceof Plottable){
			AnimatedPlot2DModel animated2DModel = ((Plottable) (end.getNode())).getRange();
			end = new RestorableOffset(animated2DModel, 0);
		}
						
		//Find common ancestor
		ModelNode commonAncestor = MathTreeUtils.commonAncestorOf(start, end);
		// Both ends are the ancestor itself, so climb one level; the node is then wrapped as a
		// whole rather than its children.
		if (commonAncestor == start.getNode() && commonAncestor == end.getNode()) {
			//We have a selection around the already selected object.
			commonAncestor = commonAncestor.getGroup();
		}			
		
		CompositeModel parent = null;
	
		// A leaf ancestor cannot hold the group, so the group is inserted into the leaf's own
		// parent.
		if(commonAncestor instanceof CompositeModel){
			parent = (CompositeModel)commonAncestor;
		}
		else{
			//If common ancestor is a leaf node, insert objects within the parent of the common ancestor
			parent = commonAncestor.getGroup();
		}
	
		//Typically the selection is on direct children of the parent
		int dstartIndex = parent.indexOf(start.getNode());
		int dendIndex = parent.indexOf(end.getNode());

		boolean inMathExpression = false;

		// A negative index means the endpoint is not a direct child of parent.
		if(dstartIndex < 0 || dendIndex < 0){
			if(start.getNode() == end.getNode() && start.getNode() instanceof MathExpression){
				/* A MathExpression is selected entirely: move the parent into the group
				 * and remove it from its own parent group. */
				inMathExpression = true;
				CompositeModel parentGroup = parent.getGroup();
				if(parentGroup != null){
					// The group later takes the MathExpression's former index in parentGroup.
					dstartIndex = parentGroup.indexOf(parent);			
					//Need to copy it into the group			
					group.insertAt(parent,group.size());
					//Now we want to remove the original copy
					parentGroup.removeAt(dstartIndex);
					parent = parentGroup;			
				}
				
			}	
			else{
				//In case where common parent is deeper in hierarchy, use actual indexes into common ancestor.
				ModelNode startChild, endChild;
		
				startChild = start.getNode();
				endChild = end.getNode();
		
				// When parent itself is the endpoint, the offset is read as a child index.
				if (parent == startChild) {
					dstartIndex = start.getOffset();
				} else {
					dstartIndex = MathTreeUtils.indexInAncestor(parent, startChild);
				}
				
				if (endChild == parent) {
					dendIndex = end.getOffset();
				} else if (endChild == parent && dendIndex == -1) {
					dendIndex = -1;
				} else {
					dendIndex = MathTreeUtils.indexInAncestor(parent, endChild);
				}
			}
		
		}
		if(!inMathExpression){
			// An end index of -1 means the range runs through the last child.
			if(dendIndex == -1){
				dendIndex = (parent).size()-1;
			}
			// Children are inserted into the group before the range is removed. The count removed
			// is inclusive: indices 2..4 remove 3 children.
			for(int i = dstartIndex; i <= dendIndex; i++){
				group.insertAt(parent.getChild(i),group.size());			
			}
			//Remove the old contents from this parent
			parent.removeRange(dstartIndex, dendIndex - dstartIndex+1);
		}
		//remove tags for others first
		for(int i =0; i < group.size(); i++){
			// Only tags nested inside the new group are flattened; the group itself stays.
			TagElement.unwrapTags(group.getChild(i));
		}
		//Insert the group into the new slot.
		parent.insertAt(group, dstartIndex);

			
		return group;	
	}
	/**
	 * This function removes all tag nodes from node (Or the children of node, if node is a composite model).
	 * The children of the tag are returned to the parent node of the tag element.
	 * For example:
	 *    <tag> 
	 *       <tag> x </tag>
	 *       <y>
	 *    </tag>
	 * Are flattened so that the inner-most tags are removed, and the content of those tags are added to the 
	 * parent of that tag:
	 *   <tag>
	 *       x
	 *       y
	 *   </tag>
	 * @param node
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	protected static void unwrapTags(ModelNode node)
		throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
		
		// A tag node is flattened first, then its children take its place in its parent.
		if(node instanceof TagElement){
			TagElement tag = (TagElement)node;
			for(int i = tag.size()-1; i >= 0; i--){
				TagElement.unwrapTags(tag.getChild(i));
			}
			CompositeModel tagParent = tag.getGroup();
			int index = tagParent.indexOf(tag);
			int count = tag.size();
			for(int i = 0; i < count; i++){
				tagParent.insertAt(tag.getChild(i), index + i);
			}
			tagParent.removeAt(index + count);
		}
		else{
			//Find all tags within this composite node and convert them
			ModelNode nextChild = MathTreeUtils.findNextWithTag(node, ModelType.METADATA);
			// Each pass searches again from node, so the loop ends only once unwrapping has
			// removed every tag the search can still find.
			while(nextChild != null){			
				TagElement.unwrapTags((TagElement)nextChild);			
				nextChild = MathTreeUtils.findNextWithTag(node, ModelType.METADATA);
			}
		}	
	}

	public TagElement(DocumentModel doc) {
		super(doc);
	}
	
	
	public void setTagId(String id) throws NoWriteAccessException{
		this.setAttribute("tag_id",id);
	}
	public String getTagId() throws NoReadAccessException{
		AttributeSet3 atts = getAttributes();
		// Returned when there is no attribute set.
		String tagId = "<invalid>";
		
		if(atts != null){
			Object value = atts.getValue("tag_id");
			tagId = value.toString();
		}
		
		return tagId;
	}
	
	public ModelType getType(){
		return ModelType.METADATA;
	}
	
	public boolean isCompound(){
		return true;
	}

	protected AttributeSet3 createAttributes() {
		return new TagIdAttributes();
	}
	
    public void appendTo(StringBuffer buffer) throws NoReadAccessException{

        // Only TextWritable children contribute text; all others are skipped.
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof TextWritable) {
                ((TextWritable)elements[i]).appendTo(buffer);
            }
        }
    }

}
