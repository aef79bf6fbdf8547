/*
 * Shows one text label of a plot at a single model point through the OpenViz toolkit. On create,
 * initialize builds a one-vertex field that carries the XML-cleaned text as formatted node data
 * and feeds it into a CropSpatial clipped to the root canvas range. It then applies font, colour
 * and alignment from the peer's attributes, and the CropSpatial is added to the component node.
 * Later option changes reach setOption, which routes colour-map, colour, range and selection
 * changes to the same helpers. All of these work on the shared fieldBuilder, cropSpatial and
 * colorData.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.text.TextHorizontalAlignmentEnum;
import com.avs.openviz2.fw.text.TextVerticalAlignmentEnum;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.avs.openviz2.viz.CropSpatial;
import com.tallezo.plot.AlignEnum;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;

import java.awt.Color;
import java.util.Observable;

/**
 * I implement the OV view of a text plot node in the model
 */
public class TextOVImp extends PlotNodeOVImp {
    private int textHandle; // open viz index handle for color data
    private int pointHandle;
    /**
     * Set to -1 by initialize until setColorMap returns a handle; the returned value replaces it
     * and is passed back into the next setColorMap call.
     */
    private int colorMapHandle; // open viz index handle for color data
    private ColorData colorData; // keeps all the coloring data for the style ColorData
    /**
     * Builds the single-point field whose output is the input of cropSpatial; resetColors
     * reconnects that same output.
     */
    private UnstructuredFieldBuilder fieldBuilder;
    /**
     * The toolkit node this view adds to its component node; it holds the crop bounds and the text
     * and point attributes that the setters here change.
     */
    private CropSpatial cropSpatial;

    /**
     * Construct from a data model Text PlotDataNode
     * @param peer a PlotDataNode for a Text
     */
    public TextOVImp(PlotDataNode peer) {
        super(peer);
    }

    /**
     * Initialize things that must be done whenever this
     * view gets connected to a new model node
     */
    private void initialize() {
        // Runs once per view: the flag set at the end makes later create calls skip rebuilding and
        // reuse the existing field and crop node.
        if (!isInitialized()) {
            fieldBuilder = new UnstructuredFieldBuilder();
            cropSpatial = new CropSpatial();
            // -1 marks that no colour handle has been assigned yet.
            pointHandle = textHandle = colorMapHandle = -1;
            colorData = new ColorData();
            fieldBuilder.reset();
            // node array with one vertex

            fieldBuilder.appendVerts(getPoint());

            // One string for the one vertex, stored as FORMATTED_TEXT data on the point cell set
            // declared next.
            String[] textData = { getText() };

            fieldBuilder.addCellSet(1, 0, CellTypeEnum.POINT);

            fieldBuilder.addNodeDataArray(String.class, textData, null, DataTagEnum.FORMATTED_TEXT);

            // IMPORTANT: Check for Inf or NAN in the data
            this.setNullMask(fieldBuilder.getOutputField());

            // The root must carry a canvasView range here, because getRange is called on it before
            // updateRangeOption's null check; cropping uses this root range, not the node's own.
            RangeOption ranges = (RangeOption) getPeer().getRootNode().getAttribute(AttributeKeyEnum.canvasView);

            Range r = ranges.getRange();
            updateRangeOption(ranges);

            // colorData is built from the point and this range before any colour map is applied,
            // since the non-plain branch of updateColorMap passes it to setColorMap.
            colorData.makeColorData(getPoint(), r);

            // resetColors later reconnects this same output after clearing colour bindings.
            cropSpatial.connectInputField(fieldBuilder.getOutputField());

            // The font is read with getAttribute from this node only, while colour and colour map
            // below use findAttribute.
            setFont((FontOption) getPeer().getAttribute(AttributeKeyEnum.font),
                    cropSpatial.getTextAttributes(),
                    textData[0]);

            // The colour map is applied first; the plain colour is used only when no colour map
            // applies. With a COLOR map, updateColor runs inside updateColorMap.
            ColorMapOption colorMapOption = (ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.colorMap);
            updateColorMap(colorMapOption);
            if (!doUpdate(colorMapOption)) {
                updateColor((ColorOption) getPeer().findAttribute(AttributeKeyEnum.color));
            }

            // A null alignment leaves the toolkit default in place, because both setters return
            // early.
            setHorizontalAlignment((AlignEnum) getPeer().getAttribute(AttributeKeyEnum.horizontalAlignment));
            setVerticalAlignment((AlignEnum) getPeer().getAttribute(AttributeKeyEnum.verticalAlignment));
            setInitialized(true);
        }
    }

    /**
     * The cleaned string is what initialize stores as FORMATTED_TEXT node data.
     */
    private String getText() {
        return PlotUtil.makeStringXMLClean((String) getPeer().getAttribute(AttributeKeyEnum.text));
    }

    /**
     * The coordinate array serves as the single vertex and as input to colorData.
     */
    private double[] getPoint() {
        return ((Point) getPeer().getAttribute(AttributeKeyEnum.point)).getPoint();
    }

    /**
     * Building happens only on the first call; adding the crop node and registering this view with
     * both the component node and the plot view node follow every time.
     */
    public void create(Observable o, Object arg, OVPlotView ovView) {
        setEmpty(false);
        initialize();
        addToComponentNode(cropSpatial);

        getViewPlotComponentNode().addUpdateListener(this);
        getViewPlotNode().addUpdateListener(this);
    }

    /**
     * Maps the plot alignment to the toolkit anchor the other way round: LEFT becomes RIGHT, RIGHT
     * becomes LEFT, and any other non-null value centres the text.
     */
    private void setHorizontalAlignment(AlignEnum val) {
        if (val == null) {
            return;
        }
        if (val == AlignEnum.LEFT) {
            cropSpatial.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.RIGHT);
        } else if (val == AlignEnum.RIGHT) {
            cropSpatial.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.LEFT);
        } else {
            cropSpatial.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.CENTER);
        }
    }

    /**
     * Likewise ABOVE becomes BOTTOM and BELOW becomes TOP; any other non-null value gives MIDDLE.
     */
    private void setVerticalAlignment(AlignEnum val) {
        if (val == null) {
            return;
        }
        if (val == AlignEnum.ABOVE) {
            cropSpatial.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.BOTTOM);
        } else if (val == AlignEnum.BELOW) {
            cropSpatial.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.TOP);
        } else {
            cropSpatial.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.MIDDLE);
        }
    }

    // unhook both the pointHandle and the text handle

    private void resetColors() {
        // Both colour paths call this first, so a new colour or colour map starts from cleared
        // textColor and pointColor attributes and a freshly connected input field.
        resetAttribute(cropSpatial, "textColor");
        resetAttribute(cropSpatial, "pointColor");
        cropSpatial.connectInputField(fieldBuilder.getOutputField());
    }

    private void updateColorMap(ColorMapOption colorMapOption) {
        // Does nothing unless doUpdate accepts the option; COLOR defers to the plain colour
        // option, DEFAULT sets black text, and any other value binds a map of type
        // ColorData.getType(val) to the point colour.
        if (doUpdate(colorMapOption)) {
            resetColors();
            ColorMapEnum val = colorMapOption.get();
            if (val == ColorMapEnum.COLOR) {
                updateColor((ColorOption) getPeer().findAttribute(AttributeKeyEnum.color));
            } else if (val == ColorMapEnum.DEFAULT) {
                cropSpatial.getTextAttributes().setTextColor(Color.black);
            } else {
                colorMapHandle = setColorMap(fieldBuilder, "pointColor", // using color for point
                colorMapHandle, ColorData.getType(val), colorData);
            }
        }
    }

    private void updateColor(ColorOption color) {
        // A null option is ignored; otherwise point and text share the first colour, made darker
        // while this node is selected.
        if (color != null) {
            resetColors();
            Color c = color.get()[0]; // only 0 element used for color text
            if (isSelected()) {
                c = c.darker();
            }
            cropSpatial.getPointAttributes().setPointColor(c);
            cropSpatial.getTextAttributes().setTextColor(c);
        }
    }

    public void setOption(PlotOption changed) {
        // Options rejected by doUpdate are dropped; the rest are dispatched by their runtime type.
        if (!doUpdate(changed)) {
            return;
        }
        if (changed instanceof ColorMapOption) {
            updateColorMap((ColorMapOption) changed);
        } else if (changed instanceof ColorOption) {
            updateColor((ColorOption) changed);
        } else if (changed instanceof RangeOption) {
            updateRangeOption((RangeOption) changed);
        } else if (changed instanceof SelectedOption) {
            updateSelected((SelectedOption) changed);
            // The colour map is reapplied after the selection changes, so under a COLOR map the
            // darker or normal shade follows the new state.
            updateColorMap((ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.colorMap));
        } else if (changed instanceof RangeOption) {
            updateRangeOption((RangeOption) changed);
        } else if (changed instanceof SelectedOption) {
            SelectedOption so = (SelectedOption) changed;
            if (so.get() == null || so.get() == getPeer().getPlotComponentNode()) {
                setSelected(so.getSelected());
                updateColorMap((ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.colorMap));
            }
        }
    }

    public String toString() {
        // Lists the colour-map option, the colour option and the raw text attribute, one per line;
        // both options are read with getAttribute and must be present.
        StringBuffer buffer = new StringBuffer();
        ColorMapOption cmo = (ColorMapOption) getPeer().getAttribute(AttributeKeyEnum.colorMap);
        buffer.append(cmo.toString() + "\n");
        ColorOption co = (ColorOption) getPeer().getAttribute(AttributeKeyEnum.color);
        buffer.append(co.toString() + "\n");
        buffer.append("text = " + getPeer().getAttribute(AttributeKeyEnum.text));

        return buffer.toString();
    }

    private void updateRangeOption(RangeOption ranges) {
        // A null option leaves the crop bounds unchanged.
        if (ranges != null) {
            Range r = ranges.getRange();

            // Each axis whose range width is zero is widened by 0.5 on both sides so the crop box
            // is not flat: x from 2 to 2 becomes 1.5 to 2.5, while wider axes are cropped to the
            // exact range.
            double delta = 0.0;
            if (r.getDelta(0) == 0.0) {
                delta = 0.5d;
            }
            this.cropSpatial.setXMin((float) (r.getMin(0) - delta));
            this.cropSpatial.setXMax((float) (r.getMax(0) + delta));
            // delta is set again for y and z, since it still holds the x value.
            if (r.getDelta(1) == 0.0) {
                delta = 0.5d;
            } else {
                delta = 0.0;
            }
            this.cropSpatial.setYMin((float) (r.getMin(1) - delta));
            this.cropSpatial.setYMax((float) (r.getMax(1) + delta));
            if (r.getDelta(2) == 0.0) {
                delta = 0.5d;
            } else {
                delta = 0.0;
            }
            this.cropSpatial.setZMin((float) (r.getMin(2) - delta));
            this.cropSpatial.setZMax((float) (r.getMax(2) + delta));
        }
    }
}
