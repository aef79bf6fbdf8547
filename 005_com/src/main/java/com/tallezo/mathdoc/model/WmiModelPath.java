package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.WmiAncestorPath;

/**
 * Objects of this class store the ancestry path of a given model within the
 * model hierarchy.
 * 
 * @see #commonParent(WmiModelPath, WmiModelPath)
 * @see #getModelPosition(WmiCompositeModel)
 * @see #getModelPosition(WmiMathDocumentModel)
 * @category documentModel
 */
public class WmiModelPath extends WmiAncestorPath
{

	public WmiModelPath()
	{
		super();
	}

	public WmiModelPath(WmiModelPath rhs)
	{
		super(rhs);
	}

	/**
	 * Construct an ancestry path from the <code>ancestor</code> model to 
	 * the <code>descendant</code> model.
	 * @throws WmiNoReadAccessException
	 */
	public WmiModelPath(WmiCompositeModel ancestor, WmiModel descendant) throws WmiNoReadAccessException
	{
		// Walks upward, pushing the index at each level, until ancestor or the root is reached.
		// With a null ancestor, or one not on the chain, the path runs to the root. A child not
		// found in its parent adds no index.
		WmiCompositeModel parent = descendant.getParent();
		while (parent != null && descendant != ancestor) {
			int indexInParent = parent.indexOf(descendant);
			if (indexInParent >= 0) {
				this.push(indexInParent);
			}
			descendant = parent;
			parent = descendant.getParent();
		}
		
		/*
		 * The model path  is the path we want to follow from the top- down to
		 * get to the <code>descendant</code>, but we start constructing the path
		 * from the bottom-up, so we need to reverse the elements in the path
		 */
		int len = this.length -1;
		int tmp = -1;
		for (int i = 0; i < len; i++, len--) {
			tmp = this.path[i];
			this.path[i] = this.path[len];
			this.path[len] = tmp;
		}
		
	}
	
	/**
	 * Construct an ancestry path to a given model, starting from the root of
	 * the model hierarchy.
	 * 
	 * @param model
	 * @throws WmiNoReadAccessException
	 */
	public WmiModelPath(WmiModel model) throws WmiNoReadAccessException
	{
		this(null, model);
	}
	
	/**
	 * Construct an ancestry path to a {@link WmiModelPosition}
	 * 
	 * @param position
	 * @throws WmiNoReadAccessException
	 */
	public WmiModelPath(WmiModelPosition position) throws WmiNoReadAccessException {
		this(position.getModel());
		// The offset is appended as the last element. getModelPosition uses it as the offset when
		// it cannot be followed as a child.
		this.push(position.getOffset());
	}


    /**
	 * Utility method for getting the common ancestor path of two provided
     * paths.
     * 
     * @param firstPath One of two paths that will be checked.
     * @param secondPath One of two paths that will be checked.
     * @return The common ancestor path. If there is none available, or if
     * either path is null, this will be an empty path.
     */
	@Deprecated
    public static WmiModelPath commonParent(WmiModelPath firstPath, WmiModelPath secondPath){
        // Example: [1,3,4] and [1,3,7,2]. The second is cut to [1,3,7], and the shared prefix
        // [1,3] is returned. Both inputs are cloned and left unchanged.
        WmiModelPath commonPath = new WmiModelPath();
        if(firstPath != null && secondPath != null){
            WmiModelPath path1 = (WmiModelPath) firstPath.clone();
            WmiModelPath path2 = (WmiModelPath) secondPath.clone();
            
            // Take either path that is too deep, and pop back to the same depth
            while(path1.depth() > path2.depth()){
                path1.pop();
            }
            while(path2.depth() > path1.depth()){
                path2.pop();
            }
            
            // Go as deep as we can when the paths are identical, keeping track
            // of each removed item.
            int index = 0;
            while(index < path1.depth() && path1.peek(index) == path2.peek(index)){
                commonPath.push(path1.peek(index));
                index ++;
            }
        }
        return commonPath;
    }

	/**
	 * 
	 * @param root
	 * @return The {@link WmiModelPosition} for the last model found.
	 * @throws WmiNoReadAccessException
	 */
	public WmiModelPosition getModelPosition(WmiCompositeModel root) throws WmiNoReadAccessException {
		// Descends from root and stops at a negative index, a child that getChild returns as null,
		// or a non-composite model. The index where it stopped becomes the offset. If every index
		// resolves to a child, the offset is 0. Example: for [1,2,5], where child 2 of child 1 is
		// a leaf, the result is that leaf at offset 5.
		WmiModel model = root;
		WmiModel child = null;
		int offset = 0;

		int len = this.depth();
		for (int i = 0; i < len; i++) {
			int kid = this.peek(i);
			if (kid < 0) {
				offset = kid;
				break;
			}
			if (model instanceof WmiCompositeModel) {
				child = ((WmiCompositeModel) model).getChild(kid);
				if(child == null){
					offset = kid;
					break;
				}else{
					model = child;
				}
			}else{
				offset = kid;
				break;
			}
		}
		return new WmiModelPosition(model, offset);

	}
	
	/**
	 * Delegates to {@link #getModelPosition(WmiCompositeModel)}.
	 * @param root
	 * @return The {@link WmiModelPosition} referred to by the path.
	 * @throws WmiNoReadAccessException
	 */
	public WmiModelPosition getModelPosition(WmiMathDocumentModel root) throws WmiNoReadAccessException {
		return this.getModelPosition((WmiCompositeModel) root);
	}

	@Override
	public Object clone() {
		// Copies through the copy constructor rather than super.clone.
		return new WmiModelPath(this);
	}

}
