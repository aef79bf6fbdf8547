package com.tallezo.worksheet.document.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.OverlayLayout;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * A view that embeds a component by wrapping it within a container with an
 * overlay layout.
 *
 */
public class WorksheetComponentView extends View {

    /**
     * Both fields stay null until the view is attached to a parent inside a container. component
     * is what createComponent returned, and wrapper is the Invalidator holding it, which is what
     * goes into the container.
     */
    private Component component;
    private Component wrapper;


    /**
     * Constructs a WorksheetComponentView for the given element.  Calls the
     * superclass constructor.
     *
     * @param element The element.
     */
    public WorksheetComponentView(Element element) {
        super(element);
    }


    /**
     * Sub-classes should override this to instantiate their own component.
     *
     * @return The component that this class should wrap.
     */
    protected Component createComponent() {
        return StyleConstants.getComponent(getElement().getAttributes());
    }


    /**
     * Gets the component that is being represented by this view.
     *
     * @return The component being represented.
     */
    public final Component getComponent() {
        return component;
    }


    /**
     * Resizes the view if necessary to match where it was drawn last.
     * It is reasonable to expect that the component will anticipate
     * the size of the view properly, but this is to help a potentially
     * weak component that doesn't handle size well.
     */
    public void paint(Graphics g, Shape shape) {
        // Nothing is drawn here. The container paints the embedded component, and this only moves
        // the wrapper to the allocation the view was given.
        if (wrapper != null) {
            Rectangle area = (shape instanceof Rectangle) ?
                    (Rectangle)shape :
                    shape.getBounds();
            wrapper.setBounds(area.x, area.y, area.width, area.height);
        }
    }


    /**
     * Determines the preferred span for this view along an axis.
     *
     * @param axis may be either  {@link View#X_AXIS} or {@link View#Y_AXIS}.
     * @return The span the view would like to be rendered into.  Typically
     * 		the view is told to render into the span that is returned, although
     * 		there is no guarantee; the parent may choose to resize the view or
     * 		break the layout etc. This also can be useful for dialogs that
     * 		need to get bounds of the components they are asked to represent.
     * @throws IllegalArgumentException if invalid axis.
     */
    public float getPreferredSpan(int axis) {
        if ((axis == View.X_AXIS) || (axis == View.Y_AXIS)) {
            // Spans come from the wrapper's cached sizes and are 0 before the component exists or
            // after dispose.
            if (wrapper != null) {
                Dimension min = wrapper.getPreferredSize();
                return (axis == View.X_AXIS) ? min.width : min.height;
            }
            return 0f;
        }

        throw new IllegalArgumentException("Invalid axis: " + axis);
    }


    /**
     * Determines the minimum span for this view along an axis.
     *
     * @param axis may be either  {@link View#X_AXIS} or {@link View#Y_AXIS}.
     * @return The span the view would like to be rendered into.  Typically
     * 		the view is told to render into the span that is returned, although
     * 		there is no guarantee; the parent may choose to resize the view or
     * 		break the layout etc. This also can be useful for dialogs that
     * 		need to get bounds of the components they are asked to represent.
     * @throws IllegalArgumentException if invalid axis.
     */
    public float getMinimumSpan(int axis) {
        if ((axis == View.X_AXIS) || (axis == View.Y_AXIS)) {
            if (wrapper != null) {
                Dimension min = wrapper.getMinimumSize();
                return (axis == View.X_AXIS) ? min.width : min.height;
            }
            return 0f;
        }
        throw new IllegalArgumentException("Invalid axis: " + axis);
    }


    /**
     * Determines the maximum span for this view along an axis.
     *
     * @param axis may be either  {@link View#X_AXIS} or {@link View#Y_AXIS}.
     * @return The span the view would like to be rendered into.  Typically
     * 		the view is told to render into the span that is returned, although
     * 		there is no guarantee; the parent may choose to resize the view or
     * 		break the layout etc. This also can be useful for dialogs that
     * 		need to get bounds of the components they are asked to represent.
     * @throws IllegalArgumentException if invalid axis.
     */
    public float getMaximumSpan(int axis) {
        if ((axis == View.X_AXIS) || (axis == View.Y_AXIS)) {
            if (wrapper != null) {
                Dimension min = wrapper.getMaximumSize();
                return (axis == View.X_AXIS) ? min.width : min.height;
            }
            return 0f;
        }
        throw new IllegalArgumentException("Invalid axis: " + axis);
    }


    /**
     * Gives the alignment for this cell.  This call is forwarded to the
     * wrapper for the component to determine the actual alignment preference.
     *
     * @param axis may be either  {@link View#X_AXIS} or {@link View#Y_AXIS}.
     * @return The desired alignment >= 0.0f && <= 1.0f.  This should return
     * 		a number between 0 and 1 where 0 indicates alignment at the
     * 		origin and 1.0 indicates alignment to the full span
     * 		away from the origin.  An alignment of 0.5 would be the
     * 		center of the view.
     */
    public float getAlignment(int axis) {
        if (wrapper != null) {
            switch (axis) {
            case View.X_AXIS:
                return wrapper.getAlignmentX();
            case View.Y_AXIS:
                return wrapper.getAlignmentY();

            default:
                // fall through to super
                break;
            }
        }

        return super.getAlignment(axis);
    }


    /**
     * Notifies the view that it should do any attachment of components that
     * it's responsible for.  When not called on the event-dispatching thread,
     * the attachment is deferred to that thread.
     *
     * @param parent The parent view that is being set.
     */
    public void setParent(View parent) {
        super.setParent(parent);
        if (SwingUtilities.isEventDispatchThread()) {
            // setComponentParent adds and removes Swing components, so off the event-dispatching
            // thread the work is posted with invokeLater instead of being done on the calling
            // thread.
            setComponentParent();
        } else {
            Runnable callSetParent = new Runnable() {
                public void run() {
                    Document d = getDocument();
                    try {
                        // The deferred task holds the document read lock so the element and view
                        // tree are not changed while the component is attached. The lock is
                        // released in finally even if attaching throws.
                        if (d instanceof AbstractDocument) {
                            ((AbstractDocument)d).readLock();
                        }
                        setComponentParent();
                        Container c = getContainer();
                        if (c != null) {
                            // Layout may already have run without the component, so preferences
                            // are re-announced and the container repainted once it is attached.
                            preferenceChanged(null, true, true);
                            c.repaint();
                        }
                    }
                    finally {
                        if (d instanceof AbstractDocument) {
                            ((AbstractDocument)d).readUnlock();
                        }
                    }
                }
            };
            SwingUtilities.invokeLater(callSetParent);
        }
    }

    /**
     * The wrapper is created once and reused across re-parenting. It is added only when it has no
     * parent, so repeated calls never add it twice. On detach it is taken out of its container but
     * kept for the next attach.
     */
    void setComponentParent() {
        if (getParent() != null) {
            Container c = getContainer();
            if (c != null) {
                // components are wrapped in case they can't handle
                // being re-parented, and that wrapper gets reused.
                if (wrapper == null) {
                    Component comp = createComponent();

                    // A null component leaves wrapper null, so the spans stay 0. A later call with
                    // a parent and container tries createComponent again.
                    if (comp != null) {
                        component = comp;
                        wrapper = new Invalidator(this, comp);
                    }
                }
                if ((wrapper != null) &&
                    (wrapper.getParent() == null)) {
                    c.add(wrapper, this);
                }
            }
        } else if (wrapper != null) {
            Container parent = wrapper.getParent();
            if (parent != null) {
                parent.remove(wrapper);
            }
        }
    }


    /**
     * Creates a mapping from the view space to the model space.  This is
     * used to determine the model location represented by the view, or
     * visa-versa.  This often is used for positioning a caret, which has a
     * representation in the view, but a location in the model.
     *
     * @param pos The document model position >= 0.
     * @param a The area to translate, as defined by the child's
     * 		allocation.
     * @param b Either {@link Position.Bias#Forward} or {@link Position.Bias#Backward}.
     * @return The area of the view, which encompasses the requested region.
     * @exception BadLocationException Should be thrown if the given position
     * 		does not represent a valid location in the associated document.
     */
    public Shape modelToView(int pos, Shape a, Position.Bias b)
        throws BadLocationException {
        int p0 = getStartOffset();
        int p1 = getEndOffset();

        // line contains position
        if ((pos >= p0) && (pos <= p1)) {
            Rectangle r = a.getBounds();
            // The result is a zero-width caret rectangle: the leading edge, or the trailing edge
            // for the end offset. For an allocation with x=10 and width=30, pos equal to the end
            // gives x=40, width=0.
            if (pos == p1) {
                r.x += r.width;
            }
            r.width = 0;
            return r;
        }
        throw new BadLocationException(pos + " not in range " + p0 + "," + p1,
                                       pos);
    }


    /**
     * Provides a mapping from the view coordinate space to the logical
     * coordinate space of the model.
     *
     * @param x The X coordinate >= 0.
     * @param y The Y coordinate >= 0.
     * @param a The allocated region to render into.
     * @param bias The bias to use.
     * @return The location within the model that best represents the
     * 		given point in the view.
     */
    public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
        // The cast assumes a Rectangle allocation. With x=10 and width=30, points left of 25 map
        // to the start offset with Forward bias, and all others map to the end offset with
        // Backward bias.
        Rectangle alloc = (Rectangle)a;
        if (x < alloc.x + alloc.width / 2) {
            bias[0] = Position.Bias.Forward;
            return getStartOffset();
        }
        bias[0] = Position.Bias.Backward;
        return getEndOffset();
    }


    public void dispose() {
        this.component = null;
        // Disposing the Invalidator removes the embedded component and drops its cached sizes.
        if (this.wrapper instanceof Invalidator) {
            ((Invalidator)this.wrapper).dispose();
            this.wrapper = null;
        }
    }

    /**
     * This container is there for removal in such a way that invalidation
     * messages will go up.
     *
     */
    static class Invalidator extends Container {

        // These are the cached copies of the component's
        // data.  This is partially done as an optimization.
        Dimension min;
        Dimension pref;
        Dimension max;
        float yalign;
        float xalign;

        private final WorksheetComponentView owner;

        /**
         * Sizes and alignments are cached at construction, and the getters return these copies
         * until validate refreshes them.
         */
        Invalidator(WorksheetComponentView owner, Component embedded) {
            this.owner = owner;
            setLayout(new OverlayLayout(this));
            add(embedded);

            this.min = embedded.getMinimumSize();
            this.pref = embedded.getPreferredSize();
            this.max = embedded.getMaximumSize();
            this.yalign = embedded.getAlignmentY();
            this.xalign = embedded.getAlignmentX();
        }

        public void dispose() {
            this.removeAll();
            this.min = this.pref = this.max = null;
        }

        /**
         * Invalidation is forwarded to the owning view only while the wrapper sits in a container,
         * so the text layout is redone for the new size.
         */
        public void invalidate() {
            super.invalidate();
            if (getParent() != null) {
                owner.preferenceChanged(null, true, true);
            }
        }

        public void validate() {
            // The cache is refreshed before super.validate, while isValid is still false, using
            // Container's own computation through the OverlayLayout.
            if (!isValid()) {
                // Refresh the cached sizes and alignments.
                this.min = super.getMinimumSize();
                this.pref = super.getPreferredSize();
                this.max = super.getMaximumSize();
                this.yalign = super.getAlignmentY();
                this.xalign = super.getAlignmentX();
            }

            super.validate();
        }

        /**
         * Keeps the embedded component's visibility in step with the wrapper.
         */
        public void setVisible(boolean flag) {
            super.setVisible(flag);
            // This is making the child follow the same behavior as the wrapper.
            getComponent(0).setVisible(flag);
        }

        /**
         * These getters return null after dispose has cleared the cache.
         */
        public Dimension getMinimumSize() {
            validateIfNecessary();
            return this.min;
        }

        public Dimension getPreferredSize() {
            validateIfNecessary();
            return this.pref;
        }

        public Dimension getMaximumSize() {
            validateIfNecessary();
            return this.max;
        }

        public float getAlignmentX() {
            validateIfNecessary();
            return this.xalign;
        }

        public float getAlignmentY() {
            validateIfNecessary();
            return this.yalign;
        }

        private void validateIfNecessary() {
            if (!isValid() && getComponentCount() > 0) {
                validate();
            }
        }
    }

}
