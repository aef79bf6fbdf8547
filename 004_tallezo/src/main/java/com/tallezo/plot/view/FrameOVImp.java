/*
 * View-side node for one plot frame, wrapping a Domain scene node that holds the frame's content.
 * create must come first: initialize builds the Domain once, applies the peer's font, line, symbol
 * and specularity attributes, links the plot's axis maps, adds the Domain to the plot's workbox
 * and registers as an update listener, then the frame is hidden for an animation or shown
 * otherwise. Afterwards update shows or hides it on a Boolean argument, setOption reapplies single
 * options, and the first added scene node registers the frame with the plot.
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

public class FrameOVImp extends PlotNodeOVImp implements UpdateEventListener {

    private Label title;
    private Label caption;
    private Domain domain;
    private boolean hasChildren;
    private boolean hasLocalOrientation;

    public FrameOVImp(PlotDataNode peer) {
        super(peer);
        title = null;
        caption = null;
        hasChildren = false;
        hasLocalOrientation = false;
        // True only if the peer itself carries an ORIENTATION attribute.
        hasLocalOrientation = peer.getAttribute(AttributeKeyEnum.ORIENTATION) != null;
    }

    /**
     * Like the other methods that touch domain, this needs create to have run, since domain is
     * null until then.
     */
    public boolean isVisible() {
        return domain.getVisible();
    }

    public void showFrame() {
        // Show the view for the frame
        getViewPlotNode().setCurrentFrame(this);
    }

    public void setTitle(Label title) {
        this.title = title;
    }

    public Label getTitle() {
        return title;
    }

    public void setCaption(Label caption) {
        this.caption = caption;
    }

    public Label getCaption() {
        return caption;
    }

    public void update(Observable observed, Object arg, OVPlotView plotView) {
        super.update(observed, arg, plotView);

        // A Boolean argument switches the frame: true makes the plot take it as the current frame,
        // false just hides the Domain.
        if (arg instanceof Boolean) {
            if (((Boolean) arg).booleanValue()) { // Showing a frame
                showFrame();
            }
            else
                domain.setVisible(false);
        }
        // The cast requires arg to be a PlotOption whenever needsUpdate accepts it.
        if (needsUpdate(arg))
            fireUpdateEvent(new UpdateEvent(getPeer(), (com.tallezo.plot.model.option.PlotOption) arg));
    }

    private void initialize() {
        // The guard lets repeated create calls reuse the existing Domain instead of building a
        // second one.
        if (!isInitialized()) {
            domain = new Domain("Plot Frame");
            domain.getMaterialAttributes().setMaterialAmbient(1.0);
            domain.getMaterialAttributes().setMaterialDiffuse(1.0);
            domain.getMaterialAttributes().setMaterialRoughness(0.0);
            domain.getSurfaceAttributes().setSurfaceLighting(true);

            FontOption fo = (FontOption) getPeer().getAttribute(AttributeKeyEnum.FONT);
            setFont(fo, domain.getTextAttributes(), null);

            LineStyleOption lso = (LineStyleOption) getPeer().getAttribute(AttributeKeyEnum.LINE_STYLE);
            updateLineStyle(lso, domain.getLineAttributes());

            ThicknessOption to = (ThicknessOption) getPeer().getAttribute(AttributeKeyEnum.THICKNESS);
            updateLineThickness(to, domain.getLineAttributes());

            SymbolGlyphOption sgo = (SymbolGlyphOption) getPeer().getAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
            updateSymbol(sgo, domain);

            SymbolSizeOption sso = (SymbolSizeOption) getPeer().getAttribute(AttributeKeyEnum.SYMBOL_SIZE);
            // Symbol size is applied together with the glyph option read just above.
            updateSymbolSize(sgo, sso, domain.getGlyphAttributes());

            SpecularityOption spo = (SpecularityOption) getPeer().getAttribute(AttributeKeyEnum.SPECULARITY);
            updateSpecularity(spo, domain.getMaterialAttributes());

            updateRange(null);

            PlotOVImp plotOV = getViewPlotNode();
            plotOV.addToWorkbox(domain);
            plotOV.addUpdateListener(this);
            setInitialized(true);
        }
    }

    /**
     * Reads the axis maps from the plot rather than from option, so initialize can pass null; the
     * Z map is linked only when the plot has one.
     */
    public void updateRange(RangeOption option) {
        PlotOVImp plot = getViewPlotNode();
        domain.connectXAxisMap(plot.getXAxisMap());
        domain.connectYAxisMap(plot.getYAxisMap());
        if (plot.getZAxisMap() != null)
            domain.connectZAxisMap(plot.getZAxisMap());
    }

    public void create(Observable observed , Object arg,
        OVPlotView plotView) {
        initialize();
        // Animation frames start hidden and are shown later through update with a true argument.
        if (getPeer().isAnimation()) {
            domain.setVisible(false);
        }
        else
            showFrame();
    }

    private void updateColor(ColorOption option) {
        if (option != null) {
            // Only the first colour of the option is used, for surface, line, point and text
            // alike.
            domain.getSurfaceAttributes().setSurfaceColor(option.get()[0]);
            domain.getLineAttributes().setLineColor(option.get()[0]);
            domain.getPointAttributes().setPointColor(option.get()[0]);
            domain.getTextAttributes().setTextColor(option.get()[0]);
        }
    }

    /**
     * Dispatches on the option's class; null and option types not listed here are ignored.
     */
    public void setOption(PlotOption option) {
        if (option != null) {
            if (option instanceof ColorOption)
                updateColor((ColorOption) option);
            else if (option instanceof LineStyleOption)
                updateLineStyle((LineStyleOption) option, domain.getLineAttributes());
            else if (option instanceof SymbolGlyphOption)
                updateSymbol((SymbolGlyphOption) option, domain);
            else if (option instanceof SymbolSizeOption) {
                // Size depends on the glyph, which is looked up with findAttribute on the peer
                // rather than taken from the option.
                SymbolGlyphOption sgo = (SymbolGlyphOption) getPeer().findAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
                updateSymbolSize(sgo, (SymbolSizeOption) option, domain.getGlyphAttributes());
            }
            else if (option instanceof ThicknessOption)
                updateLineThickness((ThicknessOption) option, domain.getLineAttributes());
            else if (option instanceof SpecularityOption)
                updateSpecularity((SpecularityOption) option, domain.getMaterialAttributes());
            else if (option instanceof RangeOption)
                updateRange((RangeOption) option);
        }
    }

    public Domain getDomain() {
        return domain;
    }

    public void addSceneNode(ISceneNode sDomainNode) {
        domain.addChild(sDomainNode);
        // Only the first child registers the frame with the plot through addFrame; later children
        // just join the Domain.
        if (!hasChildren) {
            hasChildren = true;
            PlotOVImp plotOV = getViewPlotNode();
            plotOV.addFrame(this);
        }
    }

    public boolean hasLocalOrientation() {
        return hasLocalOrientation;
    }

    /**
     * Prints only when the inherited debug flag is set.
     */
    protected void log(String txt) {
        if (debug)
            System.out.println("DEBUG: Frame : " + txt);
    }

    /**
     * Clears the Domain's children and axes and the title's children before dropping the
     * references, then lets the superclass finish; the frame can't be used afterwards because
     * domain is null.
     */
    public void destroy() {
        domain.removeAllChildren();
        domain.removeAxes();
        domain = null;
        if (title != null) {
            title.removeAllChildren();
            title = null;
        }
        super.destroy();
    }
}
