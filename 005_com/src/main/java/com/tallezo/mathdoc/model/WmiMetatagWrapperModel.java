package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * A wrapper that groups a region of the document and stores the id of a metadata container in its
 * tag_id attribute. Only the id is kept, not the container.
 */
public class WmiMetatagWrapperModel extends WmiGenericWrapperModel implements WmiTextContainingModel {

    /**
     * Creates a Metadata Tag wrapper around the region between <code>start</code>
     * and <code>end</code>.
     *
     * @param document the document
     * @param start the path where the wrapper will begin
     * @param end the path where the wrapper will end
     * @param metadata the metadata whose id is stored in the wrapper
     * @return The newly created wrapper model
     */
    public static WmiMetatagWrapperModel createWrapper(WmiMathDocumentModel document, WmiModelPath start, WmiModelPath end, WmiMetadataContainer metadata) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // The id is set before population, so the wrapper already carries its tag when it is
        // inserted into the document.
        WmiMetatagWrapperModel wrapperModel = new WmiMetatagWrapperModel(document);
        wrapperModel.setMetatagId(metadata.getId());
        // Both ends are first widened to their enclosing math model, so a selection inside an
        // equation wraps the whole math model.
        return populateWrapper(document, adjustPath(start, document), adjustPath(end, document), metadata, wrapperModel);
    }

    /**
     * Finds the selection between start and end path and puts that inside of a MetatagWrapperModel
     *
     * @param document The document
     * @param start The start path, used in conjunction with <code>end</code> to find the
     * selection we're going to wrap into the metatag wrapper.
     * @param end The end path, similar to start
     * @return A populated wrapper model
     */
    protected static WmiMetatagWrapperModel populateWrapper(WmiMathDocumentModel document, WmiModelPath start, WmiModelPath end, WmiMetadataContainer metadata, WmiMetatagWrapperModel wrapperModel ) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Get the first model
        WmiModelPosition position = start.getModelPosition(document);
        //Special case where the start position is a plot model.
        if (position.getModel() instanceof PlotModel ) {
            // A position inside a plot becomes offset 0 of its PlotMainModel, so the plot is
            // wrapped as one unit.
            PlotMainModel plotMain = ((PlotModel)position.getModel()).findPlotModel();
            position = new WmiModelPosition(plotMain, 0);
        }
         
        WmiModel startModel = position.getModel();
        // Check to see if we're hooking the metatag to the start position, whose offset
        // is zero, which is what is returned when selecting the beginning of a section.
        // If we don't account for that, then we end up wrapping the first paragraph and
        // not the whole section.
        if (startModel instanceof WmiSectionModelInterface && position.getOffset() == 0) {
            WmiCompositeModel parentModel = startModel.getParent();
            position = new WmiModelPosition(parentModel, parentModel.indexOf(startModel));
        }
        
        // Get the second model
        WmiModelPosition position2 = end.getModelPosition(document);
        
        //Special case where the end position is a plot model.
        if (position2.getModel() instanceof PlotModel ) {
            PlotMainModel plotMain2 = ((PlotModel)position2.getModel()).findPlotModel();
            position2 = new WmiModelPosition(plotMain2, 0);
        }

        // Find the common parent of the two models
        WmiModel parent = WmiModelUtil.commonParent(position.getModel(), position2.getModel());

        // If both positions are in the same model, the common parent is that model
        // itself, so use its parent instead
        if (parent == position.getModel() && parent == position2.getModel()) {
            parent = parent.getParent();
        }

        // single marks the case where parentComposite itself was moved into the wrapper, so the
        // index loop below is skipped.
        boolean single = false;
        WmiCompositeModel parentComposite = null;
        // The parent may actually be math, not a composite
        if (parent instanceof WmiCompositeModel) {
            parentComposite = (WmiCompositeModel)parent;
        }
        else {
            // Try to get the parent as a composite
            parentComposite = parent.getParent();
        }        

        // Get the index of the two models.  If the parent is not composite
        // we get -1.  In that case, we'll deal with the offsets
        int startIndex = parentComposite.indexOf(position.getModel());
        // indexOf gives -1 when the model is not a direct child of parentComposite.
        int endIndex = parentComposite.indexOf(position2.getModel());


        if (startIndex < 0 || endIndex < 0) {
            // One of the positions has a parent that isn't the end parent, so it has an offset in
            // it that can actually be represented as a composite model.  We want that to be represented by
            // real models, not index 0 to index n.

            // This even handles the case where the start model and end model are both the same, but it must
            // have an offset to distinguish it (i.e. equation selected)
            if (position.getModel() == position2.getModel() && position.getModel() instanceof WmiMathWrapperModel) {
                single = true;
                // Ugh, I don't like this at all, but we pretty much have to get the parent of the parentComposite
                // (which is the math model or whatever) and append the parentComposite to our metatag wrapper
                WmiCompositeModel oldParent = parentComposite.getParent();
                if (oldParent != null) {
                    // The former slot is read before removal, because removal shifts later
                    // siblings. The wrapper is later inserted at this same index.
                    startIndex = oldParent.indexOf(parentComposite);
                    wrapperModel.addChild(parentComposite, wrapperModel.getChildCount());
                    oldParent.removeChild(startIndex);

                    // Swap params
                    parentComposite = oldParent;
                }
            }
            else {
                WmiModel startModel1 = position.getModel();
                WmiModel endModel = position2.getModel();

                // adjust start index based on whether they require adjustment (i.e. offsets contained)
                if (parentComposite == startModel1) {
                    // When the composite is the model itself, the position offset serves as the
                    // child index.
                    startIndex = position.getOffset();
                }
                else {
                    // Otherwise this is the index of the child of parentComposite that contains
                    // the model.
                    startIndex = WmiModelUtil.ancestorIndexOf(parentComposite, startModel1);
                }

                if (endModel == parentComposite) {
                    endIndex = position2.getOffset();
                }
                else {
                    // adjust end index based on whether they require adjustment (i.e. offsets contained)
                    endIndex = WmiModelUtil.ancestorIndexOf(parentComposite, endModel);
                }
            }
        }

        // If the start and end models are actually equal, then we only append the start model
        if (!single) {
            // The endIndex could be -1 if the end point is the end of the block or the beginning
            if (endIndex == -1) {
                // With 4 children, startIndex 1 and endIndex -1, children 1 through 3 are moved.
                endIndex = parentComposite.getChildCount()-1;
            }

            // Now we've got the top level model identified, so append it and it's siblings to our wrapper
            for (int i=startIndex; i<=endIndex; i++) {
                WmiModel model = parentComposite.getChild(i);
                // Children are appended in document order. They are removed from parentComposite
                // only after all have been read, so the indexes stay valid during the loop.
                wrapperModel.addChild(model, wrapperModel.getChildCount());
            }

            // Remove the children in the document that match what we've moved into the wrapper
            parentComposite.removeChildren(startIndex, (endIndex - startIndex)+1);
        }

        // Now the children... We need to pull out any wrappers that may be within us.  We
        // do it here so that we don't have to watch for them as we're doing our model work
        // above.  Also, if we don't access the model at it's precise state (i.e. just before
        // the operation is performed), then we might get null pointers.
        for (int i=0; i<wrapperModel.getChildCount(); i++) {
            WmiModel model = wrapperModel.getChild(i);
            // Nested metatag wrappers are dissolved, so the new wrapper is the only tag over this
            // region.
            dropChildMetatagWrappers(model);
        }

        // Now our wrapper is populated, so attach it to the document
        parentComposite.addChild(wrapperModel, startIndex);

        return wrapperModel;
    }

    /**
     * Removes any metatag wrappers at or below the given model without removing the
     * content inside. Essentially ungrouping the wrappers.
     *
     * @param compositeModel
     */
    protected static void dropChildMetatagWrappers(WmiModel compositeModel) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Always assume the possibility that we aren't going to find a wrapper model.
        // If it isn't a wrapper model, then let's look for descendants.
        if (compositeModel instanceof WmiMetatagWrapperModel) {
            WmiMetatagWrapperModel wrapper = (WmiMetatagWrapperModel)compositeModel;
            // When the model is itself a wrapper, only that wrapper is dissolved. Its descendants
            // are not searched in this branch.
            removeWrapper(wrapper);
        }
        else {
            // Look for all wrappers matching our tag
            WmiModelMatchCondition condition = WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER);
            WmiModel model = WmiModelSearcher.findFirstDescendantForward(compositeModel, condition);
            // The search restarts from the top after each removal, because the removal has changed
            // the tree. The loop ends once no wrapper remains.
            while (model != null) {
                WmiMetatagWrapperModel wrapper = (WmiMetatagWrapperModel)model;
                removeWrapper(wrapper);

                // Now do it again.  We shouldn't get into an infinite loop, our wrapper
                // wrappers have been dissolved, enabling this loop to complete
                model = WmiModelSearcher.findFirstDescendantForward(compositeModel,
                                                                    WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER));
            }
        }
    }

    /**
     * If the given path lies inside a math model, returns the path of that math model.
     * Returns the path unchanged otherwise.
     *
     * @param path
     * @param document
     * @return the adjusted path
     */
    private static WmiModelPath adjustPath(WmiModelPath path, WmiMathDocumentModel document) throws WmiNoReadAccessException {
        WmiModelMatchCondition condition = WmiModelSearcher.matchModelTag(WmiModelTag.MATH);
        WmiModelPosition position = path.getModelPosition(document);
        // The nearest MATH ancestor is found, and the returned path points at that math model
        // itself.
        WmiCompositeModel newModel = WmiModelSearcher.findFirstAncestor(position.getModel(), condition);
        if (newModel != null) {
            path = new WmiModelPath(newModel);
        }
        return path;
    }

    public WmiMetatagWrapperModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Sets the tag-id for this wrapper
     *
     * @param metatagId
     */
    public void setMetatagId(String metatagId) throws WmiNoWriteAccessException {
        this.addAttribute(WmiMetatagAttributeSet.METATAG_ID, metatagId);
    }

    /**
     * Gets the tag-id for this wrapper
     *
     * @return the tag-id
     */
    public String getMetatagId() throws WmiNoReadAccessException {
        // INVALID_ID is returned when no attribute set is available.
        String id = WmiMetadataContainer.INVALID_ID;
        WmiAttributeSet attributes = this.getAttributesForRead();
        if (attributes != null) {
            id = attributes.getAttribute(WmiMetatagAttributeSet.METATAG_ID).toString();
        }
        return id;
    }

    /**
     * Gets the tag for this model
     *
     * @return the model tag
     */
    public WmiModelTag getTag() {
        return WmiModelTag.METATAG_WRAPPER;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Creates the attribute set used by this model
     *
     * @return a new WmiMetatagAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMetatagAttributeSet();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiTextContainingModel#getAllText(java.lang.StringBuffer)
     */
    public void getAllText(StringBuffer buffer) throws WmiNoReadAccessException {
        // Only text-containing children contribute, and they contribute in child order.
        for (int i=0; i<this.children.length; i++) {

            // Only get the text for children we know are text containing
            if (this.children[i] instanceof WmiTextContainingModel) {
                WmiTextContainingModel model = (WmiTextContainingModel)this.children[i];
                model.getAllText(buffer);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiTextContainingModel#getAllText()
     */
    public String getAllText() throws WmiNoReadAccessException {
        StringBuffer buffer = new StringBuffer();
        this.getAllText(buffer);
        return buffer.toString();
    }
    
    /**
	 * Gets the number of printed characters contained in this model.
	 */
	public int getLength() throws WmiNoReadAccessException {
		int lengthOfAllChildren = 0;

		for (int i = 0; i < this.getChildCount(); i++) {
			WmiModel currentChild = this.getChild(i);

			if (currentChild instanceof WmiTextContainingModel) {

				WmiTextContainingModel textContainingChild = (WmiTextContainingModel) currentChild;
				// Non-text children count as zero. For example, children of lengths 3 and 5 with a
				// plot between them give 8.
				lengthOfAllChildren += textContainingChild.getLength();
			}
		}
		return lengthOfAllChildren;
	}
	
	public WmiModelPosition getModelPosition(int textOffset, boolean exclusive) throws WmiNoReadAccessException {
		WmiModelPosition modelPosition = null;

		// Collection of values of how far into this will take us past each child
		int lengthOfPreviousChildren = 0;

		// Zero-length children are skipped. At a boundary, exclusive picks the end of the earlier
		// child and non-exclusive picks the start of the later one. With lengths 3 and 4 and
		// offset 3, exclusive gives offset 3 in the first child and non-exclusive gives offset 0
		// in the second. An offset past the total length gives null.
		for (int currentChildIndex = 0; currentChildIndex < this.getChildCount(); currentChildIndex++) {

			WmiModel currentChild = this.getChild(currentChildIndex);

			// If the current child is a texting containing model
			if (currentChild instanceof WmiTextContainingModel) {

				WmiTextContainingModel textContainingChild = (WmiTextContainingModel) currentChild;

				int childLength = textContainingChild.getLength();

				// Check against 0 length children which we will skip
				if (childLength > 0) {

					// If the child is the child we have been looking for then we are done.
					// Return the position of the beginning of offset.
					if (!exclusive && lengthOfPreviousChildren == textOffset) {
						modelPosition = textContainingChild.getModelPosition(0, exclusive);
						break;

						// If we reached the end of this child, then we have been looking for the child
						// of the previous model and we are done. Return the position of the end of this
						// offset.
					}
					else if (exclusive && (lengthOfPreviousChildren + childLength) == textOffset) {
						modelPosition = textContainingChild.getModelPosition(childLength, exclusive);
						break;
					}
					else if (textOffset - lengthOfPreviousChildren < childLength) {

						// The model holding offset is in this child
						modelPosition = textContainingChild.getModelPosition(textOffset - lengthOfPreviousChildren, exclusive);
						break;
					}
					else {
						lengthOfPreviousChildren += childLength;
					}
				}
			}
		}
		return modelPosition;
	}

}
