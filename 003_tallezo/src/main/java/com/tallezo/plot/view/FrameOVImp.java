/*
 * Wraps one OpenViz Domain as a plot frame. create() builds the domain once through initialize(),
 * which styles it from the peer's font, line, symbol and specularity attributes, connects the
 * view's axis maps, adds it to the view's workbox and registers this object for update events.
 * create() then either hides the frame for animations or makes it current. After that, update()
 * and setOption() change visibility or styling, and addSceneNode() fills the domain with content.
 * Most methods use domain directly, so create() must run first; destroy() sets it back to null.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.layout.Domain;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.view.event.UpdateEvent;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.util.Observable;

/**
 * A frame implementation for Open Viz. Holds a domain, a title and a caption
 * label. A plot frame may hold zero or more scene nodes.
 */

public class FrameOVImp extends PlotNodeOVImp implements UpdateEventListener
{
    private Label title = null;
    private Label caption = null;
    private Domain domain;
    private boolean frameAdded = false;
    /**
     * Set once in the constructor from whether the peer carried an orientation attribute; later
     * changes to that attribute do not update it.
     */
    private boolean localOrientation = false;

    /**
     *
     * @param peer PlotDataNode
     */
    public FrameOVImp(PlotDataNode peer)
    {
        super(peer);
        localOrientation = (peer.getAttribute(AttributeKeyEnum.orientation) != null);
    }

    /**
     * Is the frame visible?
     * @return boolean
     */
    public boolean isVisible()
    {
        // domain is assigned only in initialize(), so this needs create() to have run and fails
        // after destroy().
        return domain.getVisible();
    }

    /**
     * Show the frame.
     */
    public void showFrame()
    {
        // Showing is handed to the plot view, which receives this frame, instead of setting the
        // domain's visibility here.
        getViewPlotNode().setCurrentFrame(this);
    }

    public void setTitle(Label label)
    {
        title = label;
    }

    public Label getTitle()
    {
        return title;
    }

    public void setCaption(Label label)
    {
        caption = label;
    }

    public Label getCaption()
    {
        return caption;
    }

    /**
     *
     * @param event Observable
     * @param obj Object
     * @param view OVPlotView
     */
    public void update(Observable event, Object obj, OVPlotView view)
    {
        // Base handling runs first, so a Boolean payload is handled after whatever the superclass
        // does with it.
        super.update(event, obj, view);
        // A Boolean payload toggles the frame: true makes it the view's current frame, and false
        // hides only this domain.
        if (obj instanceof Boolean) {
            if (((Boolean)obj).booleanValue()) {
                showFrame();
            } else {
                domain.setVisible(false);
            }
        }
        // Options the base class marks as needing an update are passed on to listeners as an
        // UpdateEvent for this peer.
        if (needsUpdate(obj)) {
            fireUpdateEvent(new UpdateEvent(getPeer(), (PlotOption) obj));
        }
    }

    /**
     * Initialize the model.
     */
    private void initialize()
    {
        // The guard makes repeated create() calls reuse the single domain instead of adding
        // another one to the workbox.
        if (!isInitialized()) {
            domain = new Domain("Plot Frame");

            // Full ambient and diffuse reflection with zero roughness, combined with surface
            // lighting turned on.
            domain.getMaterialAttributes().setMaterialAmbient(1.0);
            domain.getMaterialAttributes().setMaterialDiffuse(1.0);
            domain.getMaterialAttributes().setMaterialRoughness(0.0);
            domain.getSurfaceAttributes().setSurfaceLighting(true);

            setFont((FontOption) getPeer().getAttribute(AttributeKeyEnum.font), domain.getTextAttributes(), null);
            updateLineStyle((LineStyleOption) getPeer().getAttribute(AttributeKeyEnum.lineStyle), domain.getLineAttributes());
            updateLineThickness((ThicknessOption) getPeer().getAttribute(AttributeKeyEnum.thickness), domain.getLineAttributes());
            SymbolGlyphOption glyphOption = (SymbolGlyphOption) getPeer().getAttribute(AttributeKeyEnum.symbolGlyph);
            updateSymbol(glyphOption, domain);
            // Symbol size gets the glyph option as well as the size option.
            updateSymbolSize(glyphOption, (SymbolSizeOption) getPeer().getAttribute(AttributeKeyEnum.symbolSize), domain.getGlyphAttributes());
            updateSpecularity((SpecularityOption) getPeer().getAttribute(AttributeKeyEnum.glossiness), domain.getMaterialAttributes());
            // The argument is ignored by updateRange, which only reconnects the view's current
            // axis maps, so null is enough here.
            updateRange(null);

            PlotOVImp view = getViewPlotNode();
            // The domain is fully styled before it joins the workbox, and the frame is marked
            // initialized only after it also listens for updates.
            view.addToWorkbox(domain);
            view.addUpdateListener(this);
            setInitialized(true);
        }
    }

    /**
     *
     * @param range RangeOption
     */
    public void updateRange(RangeOption range)
    {
        // The range argument is not used; the domain always follows the view's axis maps, and a z
        // map is connected only when the view has one.
        PlotOVImp view = getViewPlotNode();
        domain.connectXAxisMap(view.getXAxisMap());
        domain.connectYAxisMap(view.getYAxisMap());
        if (view.getZAxisMap() != null) {
            domain.connectZAxisMap(view.getZAxisMap());
        }
    }

    /**
     *
     * @param obj Observable
     * @param event Object
     * @param view OVPlotView
     */
    public void create(Observable obj, Object event, OVPlotView view)
    {
        initialize();
        // Animation frames start hidden, and update() later shows them when it receives
        // Boolean.TRUE.
        if (getPeer().isAnimation()) {
            domain.setVisible(false);
        } else {
            showFrame();
        }
   }


    /**
     *
     * @param option ColorOption
     */
    private void updateColor(ColorOption option)
    {
        // A null option is ignored; the first color in the option is applied to surface, line,
        // point and text alike.
        if (option != null) {
            domain.getSurfaceAttributes().setSurfaceColor(option.get()[0]);
            domain.getLineAttributes().setLineColor(option.get()[0]);
            domain.getPointAttributes().setPointColor(option.get()[0]);
            domain.getTextAttributes().setTextColor(option.get()[0]);
        }
    }

    /**
     *
     * @param option PlotOption
     */
    public void setOption(PlotOption option)
    {
        // Each option type goes to its matching domain setting; option types not listed here are
        // ignored.
        if (option != null) {
            if (option instanceof ColorOption) {
                updateColor((ColorOption) option);
            } else if (option instanceof LineStyleOption) {
                updateLineStyle((LineStyleOption) option, domain.getLineAttributes());
            } else if (option instanceof SymbolGlyphOption) {
                updateSymbol((SymbolGlyphOption) option, domain);
            } else if (option instanceof SymbolSizeOption) {
                // The glyph option is looked up with findAttribute here, whereas initialize() uses
                // getAttribute.
                updateSymbolSize((SymbolGlyphOption) getPeer().findAttribute(
                        AttributeKeyEnum.symbolGlyph), (SymbolSizeOption)
                        option, domain
                        .getGlyphAttributes());
            } else if (option instanceof ThicknessOption) {
                updateLineThickness((ThicknessOption) option,
                                    domain.getLineAttributes());
            } else if (option instanceof SpecularityOption) {
                updateSpecularity((SpecularityOption) option, domain.getMaterialAttributes());
            } else if (option instanceof RangeOption) {
                updateRange((RangeOption) option);
            }
        }
    }

    /**
     *
     * @return Domain
     */
    public Domain getDomain()
    {
        return domain;
    }

    /**
     *
     * @param node ISceneNode
     */
    public void addSceneNode(ISceneNode node)
    {
        // frameAdded makes sure addFrame is called on the view only once, when the first scene
        // node arrives.
        domain.addChild(node);
        if (!frameAdded) {
            frameAdded = true;
            getViewPlotNode().addFrame(this);
        }
    }

    public boolean hasLocalOrientation()
    {
        return localOrientation;
    }


    /**
     * Prints a debugging message.
     * @param msg String
     */
    protected void log(String msg)
    {
        if (debug) {
            System.out.println("DEBUG: Frame : " + msg);
        }
    }

    /**
     * Release resources
     */
    public void destroy()
    {
        // Children and axes are detached before the domain reference is dropped; the title's
        // children are removed too.
        domain.removeAllChildren();
        domain.removeAxes();
        domain = null;
        if (title != null) {
            title.removeAllChildren();
            title = null;
        }
        // The superclass is cleaned up last, after this frame's own scene objects.
        super.destroy();
    }
}
