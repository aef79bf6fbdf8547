/*
 * Builds a layout element backed by a panel. createComponent first lets the subclass create panel
 * and layoutManager in prepareLayout. It then applies the shared background, border, caption,
 * font, enabled, inset and visible attributes from the element's XML, and finally lays out the
 * child elements by traversing that XML with a LayoutVisitor. The component base class caches the
 * returned panel, so this runs once per element until dispose. Any failure, including a bad
 * attribute value, surfaces as a ComponentAccessException.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public abstract class AbstractMLayout extends AbstractJComponentGettableMElement {

    protected JPanel panel;
    protected LayoutManager layoutManager;

    protected AbstractMLayout() {
    }

    public JComponent createComponent() throws ComponentAccessException {
        try {
            // Must assign panel, since every attribute step below writes to it.
            prepareLayout();

            // Apply layout-generic attributes
            String val;
            Border outerBorder = null, caption = null;


            if (ElementAttributes.isSet((val = resolveValue("background")))) {
                panel.setBackground(ElementAttributes.parseColor(val));
            }

            // A titled border is made only when border is TRUE; the caption attribute supplies its
            // text, and the font attribute is applied only in that case.
            if (ElementAttributes.isSet((val = resolveValue("border"))) && ElementAttributes.parseBoolean(val)) {
                caption = BorderFactory.createTitledBorder(resolveValue("caption"));

                if (ElementAttributes.isSet((val = resolveValue("font")))) {
                    ((TitledBorder) caption).setTitleFont(ElementAttributes.resolveFont(getContext(), val));
                }
            }

            if (ElementAttributes.isSet((val = resolveValue("enabled")))) {
                panel.setEnabled(ElementAttributes.parseBoolean(val));
            }

            if (ElementAttributes.isSet((val = resolveValue("inset")))) {
                // A non-numeric inset throws here and is reported through the catch below; an
                // inset of 5 leaves 5 pixels of empty space on every side.
                int inset = Integer.parseInt(val);
                outerBorder = BorderFactory.createEmptyBorder(inset, inset, inset, inset);
            }

            if (ElementAttributes.isSet((val = resolveValue("visible")))) {
                panel.setVisible(ElementAttributes.parseBoolean(val));
            }

            // With both set, the titled border is outside and the inset sits inside it; with
            // neither set, the panel keeps whatever border it already had.
            if (outerBorder != null) {
                if (caption != null) {
                    panel.setBorder(BorderFactory.createCompoundBorder(caption, outerBorder));
                } else {
                    panel.setBorder(outerBorder);
                }
            } else if (caption != null) {
                panel.setBorder(caption);
            }

            // Recursively layout the panel
            synchronized (panel.getTreeLock()) {
                // Children are added while the AWT tree lock is held, so the component hierarchy
                // does not change while it is being laid out or painted.
                layoutChildren();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return panel;
    }

    protected abstract void prepareLayout();

    protected abstract AbstractMLayout getLayoutElement();

    public abstract void loadXml(MapletXmlElement xmlElement) throws LayoutException;

    public abstract void updateXml(MapletXmlElement xmlElement) throws LayoutException;

    protected void layoutChildren() throws LayoutException {
        try {
            // Walks this element's own XML node with a visitor built from the context and the
            // layout element the subclass returns; element creation failures become
            // LayoutException.
            ADMLTraversal traversal = new ADMLTraversal(new LayoutVisitor(getContext(), getLayoutElement()));
            traversal.traverse(getXmlElement());
        } catch (ElementCreationException e) {
            e.printStackTrace();
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    public void dispose() {
        if (panel != null) {
            // The panel is disposed only if it was built; both fields are then cleared before the
            // base class releases its cached component.
            ComponentDisposal.dispose(panel);
        }

        panel = null;
        layoutManager = null;
        super.dispose();
    }
}
