package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSectionModel;

/**
 * <p>
 * WmiSlideView is a WmiRowView with some important differences from a normal
 * WmiRowView object.
 * 
 * The WmiSlideView draws differently from a normal WmiRowView object, in that it
 * draws a slide a section at a time.
 * 
 * A WmiSlideView object has additional functionality to facilitate this
 * alternative drawing, for instance, the ability to determine and set the
 * section currently being shown.
 * 
 *
 */
public class WmiSlideView extends WmiRowView {
    private static final int SLIDE_LEFT_MARGIN = 80;
    private static final int SLIDE_RIGHT_MARGIN = 80;
    
    /**
     * Section numbers start at 1, since s is incremented before the comparison. 0 means every
     * section is shown as a whole view, not just one.
     */
    private int currentsection;
    
    /**
     * Index in children of the first view after the last section, or -1 when the slide has no
     * sections. If the last section is also the last child, it equals the child count and never
     * matches during layout.
     */
    private int footstart;
    
    /**
     * Creates a new instance of WmiSlideView.
     * 
     * @param model the WmiModel object this WmiSlideView object references
     * @param documentView the WmiMathDocumentView that contains this
     *        WmiSlideView
     * @param name the name, or type associated with this view
     */
    public WmiSlideView(WmiModel model, WmiMathDocumentView documentView, String name) {
        super(model, documentView, name);
    }
    
    /**
     * <p>
     * Creates all child views for this WmiSlide view, based on the model type.
     * </p>
     * 
     * @param containerModel the model that provides the basis for the children
     *        views
     * 
     * @exception WmiNoReadAccessException if children cannot be created due to
     *            lack of read access on the model
     */
    protected void initializeView(WmiCompositeModel containerModel) throws WmiNoReadAccessException {
        // The array starts at the model's child count. Expanding the current section can need more
        // slots, so it doubles on demand, e.g. 3 to 6.
        length = containerModel.getChildCount();
        WmiView[] childViews = new WmiView[length];
        WmiViewFactory viewFactory = getViewFactory();
        int t=0, s=0;
        WmiView sectionView;
        footstart=-1;
        
        // If there are no sections within this slide view,
        // then display the first page of whatever is in here.
        if (countSections(containerModel)==0) {
            // Keeps currentsection at 0, so the clamp at the end does not move it to 1 when there
            // are no sections.
            currentsection=0;
        }
        if (viewFactory != null) {
            for (int i = 0; i < length; i++) {
                WmiModel m = containerModel.getChild(i);
                if (m instanceof WmiSectionModel) {
                    s++;
                    WmiSectionModel sectionModel = (WmiSectionModel) m;
                    if (s==currentsection) {
                        // A top-level question section stays one view with its icon hidden,
                        // instead of being expanded into its children.
                        if (sectionModel.isTopLevelQuestion())
                        {
                            if (t == childViews.length) {
                                WmiView[] newViews = new WmiView[childViews.length * 2];
                                System.arraycopy(childViews, 0, newViews, 0, t);
                                childViews = newViews;
                            }
                            if (sectionModel.isVisible())
                            {
                                sectionView = viewFactory.createView(sectionModel, this);
                                if (sectionView instanceof WmiSectionView) {
                                    ((WmiSectionView) sectionView).displayIcon(false);
                                }
                                childViews[t++] = sectionView;
                            }
                        }
                        else for (int j = 0; j < sectionModel.getChildCount(); j++) {
                            if (t == childViews.length) {
                                WmiView[] newViews = new WmiView[childViews.length * 2];
                                System.arraycopy(childViews, 0, newViews, 0, t);
                                childViews = newViews;
                            }
                            if (sectionModel.getChild(j)!=null)
                                if (sectionModel.getChild(j).isVisible())
                                    childViews[t++] = viewFactory.createView(sectionModel.getChild(j), this);
                        }
                    }
                    else
                        if (currentsection==0)
                        {
                            if (t == childViews.length) {
                                WmiView[] newViews = new WmiView[childViews.length * 2];
                                System.arraycopy(childViews, 0, newViews, 0, t);
                                childViews = newViews;
                            }
                            childViews[t++] = viewFactory.createView(sectionModel, this);
                        }
                    // Updated after every section, so it ends up one past the last section's
                    // views.
                    footstart=t;
                }
                else
                    if (m!=null)
                        if (m.isVisible())
                        {
                            if (t == childViews.length) {
                                WmiView[] newViews = new WmiView[childViews.length * 2];
                                System.arraycopy(childViews, 0, newViews, 0, t);
                                childViews = newViews;
                            }
                            childViews[t++] = viewFactory.createView(m, this);
                        }
            }
        }
        else {
            WmiErrorLog.log(new Exception("Unable to locate view factory"));
        }
        
        // Trim the array of child view down to the appropriate length
        if (t < length) {
            WmiView[] temp = new WmiView[t];
            System.arraycopy(childViews, 0, temp, 0, t);
            childViews = temp;
        }
        length= childViews.length;
        children = childViews;
        
        // Clamps an out-of-range number to one past the last section. For example, with 4
        // sections, 7 becomes 5.
        if (currentsection>s) {
            currentsection=s+1;
        }    
    }
    
    /**
     * Counts direct section children only, skipping null children.
     */
    private int countSections(WmiCompositeModel pageModel) throws WmiNoReadAccessException {
        int numSections=0;
        for (int i = 0; i < pageModel.getChildCount(); i++) {
            WmiModel m = pageModel.getChild(i);
            if (m!=null && m instanceof WmiSectionModel) {
                numSections++;        
            }
        }
        return numSections;
    }
    
    /**
     * <p>
     * Returns the section number for the section that is currently showing.
     * </p>
     * 
     * @return The section number for the section that is currently showing.
     */
    public int getCurrentSection() {
        return currentsection;
    }
    
    /**
     * <p>
     * Sets the section number for the section that is currently showing.
     * </p>
     * 
     * @param currentsection The section number for the section that is
     *        currently showing.
     */
    public void setCurrentSection(int currentsection) {
        this.currentsection=currentsection;
    }
    
    public int getLeftIndent() {
        return SLIDE_LEFT_MARGIN;
    }
    
    public int getRightIndent() {
        return SLIDE_RIGHT_MARGIN;
    }
    
    /**
     * <p>
     * Lays out this WmiSlideView object.
     * </p>
     * 
     * @exception WmiNoReadAccessException Thrown if read access cannot be
     *            obtained.
     */
    public void layoutView() throws WmiNoReadAccessException {        
        if (!isLayoutValid()) {            
            validateChildren();
            checkRepaint();
            
            int oldHeight = height;
            int oldWidth = width;
            width = 0;
            height = getTopMargin();
            boolean isRelayout = false;
            for (int i = 0; i < length; i++) {
                WmiPositionedView childView = (WmiPositionedView) children[i];
                if (childView != null) {
                    int oldOffset = childView.getVerticalOffset();
                    int oldIndent = childView.getHorizontalOffset();
                   
                    // Push the content after the last section toward the bottom of the document view
                    if(i==footstart) {
                        int totlength=0;
                        for (int j = i; j < length; j++) {
                            WmiPositionedView cView = (WmiPositionedView) children[j];
                            if (cView!=null)
                                totlength+=cView.getHeight();
                        }    
                        WmiMathDocumentView dView = getDocumentView();
                        int vheight=dView.getHeight();
                        if (height+totlength < vheight) {
                            vheight -= totlength;
                            vheight -= 20;
                            if (vheight>height)
                                height=vheight;
                        }
                    }
                    
                    childView.setVerticalOffset(height);
                    childView.setHorizontalOffset(getLeftIndent());
                    
                    // The slide is as wide as its widest child plus both 80 px margins: a 400 px
                    // child gives 560.
                    int tempWidth = childView.getWidth() + getLeftIndent() + getRightIndent();
                    if (tempWidth > width) {
                        width = tempWidth;
                    }
                    // After the first child with an unchanged indent moves vertically, every later
                    // child is repainted. Earlier unmoved children are not.
                    if (!isRelayout && oldIndent == childView.getHorizontalOffset()) {
                        if (height != oldOffset) {
                            isRelayout = true;
                            childView.forceRepaint();
                        }
                    }
                    else {
                        childView.forceRepaint();
                    }
                    height += childView.getHeight();
                }
            }
            if (length > 0) {
                WmiPositionedView childView = (WmiPositionedView) children[0];
                // The baseline comes from the first child only.
                baseline = childView.getVerticalOffset() + childView.getBaseline();
            }
            addNavigationLinks();
            
            markValid(1);
            checkRepaint();
            
            // Only repaint the earlier view if the size has actually changed.
            if (height != oldHeight || width != oldWidth) {
                forceRepaint();
            }
        }
    }
    
    /**
     * <p>
     * Updates the view of this WmiSlideView object.
     * </p>
     * 
     * @exception WmiNoReadAccessException Thrown if read access cannot be
     *            obtained.
     */
    public void updateView() throws WmiNoReadAccessException {
        WmiModel model = getModel();
        if (model instanceof WmiCompositeModel) {
            WmiCompositeModel containerModel = (WmiCompositeModel) model;
            // Children are rebuilt only when there are none. Otherwise, existing views are kept
            // and only null entries are removed.
            if (length == 0) {
                // Check for children added
                initializeView(containerModel);
            }
            for (int i = 0; i < length; ) {
                if (children[i] == null) {
                    // delete the view
                    if (i < length-1) {
                        // The remaining entries shift left in order. i is not advanced, so the
                        // shifted entry is checked next.
                        System.arraycopy(children, i+1, children, i, length-i-1);
                    }
                    length--;
                }
                else {
                    i++;
                }
            }
        }
        invalidate(1);
        markValid(2);
    }

}
