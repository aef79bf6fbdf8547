/*
 * Shows one text string at a single point, built as a one-vertex field carrying a FORMATTED_TEXT
 * array and passed through a CropSpatial module. The crop bounds come from the range option, and
 * each bound is widened when that axis has zero extent. initialize builds everything once and
 * create then attaches the crop module and registers listeners. Colour comes from the colour map
 * or the explicit colour, and selection changes it. Alignment attributes are turned into the text
 * module's alignment settings.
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
 * A View implementation for text associated with a model.
 */
public class TextOVImp extends PlotNodeOVImp {

    private int cellSetInd;
    private int textArrayInd;
    /**
     * Index of the colour-map array in field, or -1 when none is attached.
     */
    private int colorArrayInd;
    private ColorData colorData;

    private UnstructuredFieldBuilder field;
    /**
     * Crop module that reads field's output and is the node added to the component node.
     */
    private CropSpatial _text;


    /**
     * Construct a new TextOVImp around a model node.
     *
     * @param modelNode    Root of the model node containing the text.
     */
    public TextOVImp(PlotDataNode modelNode) {
        super(modelNode);
    }


    private void initialize() {
        if (!isInitialized()) {
            // Every member is allocated here, so nothing else touches field or _text before
            // initialize has run.
            field = new UnstructuredFieldBuilder();
            _text = new CropSpatial();
            cellSetInd = -1;
            textArrayInd = -1;
            colorArrayInd = -1;
            colorData = new ColorData();
            field.reset();
            field.appendVerts(getPoint());
            String[] sa = {getText()};
            // A single POINT cell over the single vertex.
            field.addCellSet(1, 0, CellTypeEnum.POINT);
            field.addNodeDataArray(String.class, sa,
                null, DataTagEnum.FORMATTED_TEXT);
            setNullMask(field.getOutputField());
            RangeOption koption = (RangeOption) getPeer().getRootNode()
                .getAttribute(AttributeKeyEnum.CANVAS_VIEW);
            Range rg = koption.getRange();
            // Sets the crop bounds from the root's CANVAS_VIEW range.
            updateRangeOption(koption);
            //set up color data from the canvas range
            colorData.makeColorData(getPoint(), rg);
            // Connected before the font and colours are set, which are set on this module's
            // attributes.
            _text.connectInputField(field.getOutputField());
            FontOption fontOption = (FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT);
            setFont(fontOption, _text.getTextAttributes(), sa[0]);

            // COLOR AND COLOR MAP
            ColorMapOption colorMapOption = (ColorMapOption) getPeer().findAttribute(
                AttributeKeyEnum.COLOR_MAP);
            // The color map goes first; the explicit color is used only when no color map applies.
            // Each call resets the text and point colors first.
            updateColorMap(colorMapOption);
            ColorOption colorOption = (ColorOption) getPeer().findAttribute(
                AttributeKeyEnum.COLOR);
            // The explicit colour is applied here only when doUpdate rejects the colour map
            // option.
            if (!doUpdate(colorMapOption)) {
                updateColor(colorOption);
            }

            // A null alignment leaves the module's current setting unchanged.
            AlignEnum a = (AlignEnum) getPeer().getAttribute(AttributeKeyEnum.HORIZONTAL_ALIGNMENT);
            setHorizontalAlignment(a);
            a = (AlignEnum)getPeer().getAttribute(AttributeKeyEnum.VERTICAL_ALIGNMENT);
            setVerticalAlignment(a);
            setInitialized(true);
        }
    }


    private String getText() {
        String s = (String) getPeer().getAttribute(AttributeKeyEnum.TEXT);
        // The string goes into a FORMATTED_TEXT array, so it is passed through makeStringXMLClean
        // first.
        return PlotUtil.makeStringXMLClean(s);
    }


    private double[] getPoint() {
        return ((Point) getPeer().getAttribute(AttributeKeyEnum.POINT)).getPoint();
    }


    /**
     * initialize runs first so _text exists before it is added to the component node.
     */
    public void create(Observable obs, Object arg, OVPlotView view) {
        setEmpty(false);
        initialize();
        addToComponentNode(_text);
        getViewPlotComponentNode().addUpdateListener(this);
        getViewPlotNode().addUpdateListener(this);
    }


    private void setHorizontalAlignment(AlignEnum a) {
        if (a == null) return;

        // ALIGNLEFT maps to the library's RIGHT alignment and ALIGNRIGHT to LEFT; any other value
        // centres.
        if (a == AlignEnum.ALIGNLEFT) {
            _text.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.RIGHT);
        } else if (a == AlignEnum.ALIGNRIGHT) {
            _text.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.LEFT);
        } else {
            _text.getTextAttributes().setTextHorizontalAlignment(TextHorizontalAlignmentEnum.CENTER);
        }
    }


    private void setVerticalAlignment(AlignEnum a) {
        if (a == null) return;

        // ALIGNABOVE maps to BOTTOM and ALIGNBELOW to TOP; any other value gives MIDDLE.
        if (a == AlignEnum.ALIGNABOVE) {
            _text.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.BOTTOM);
        }
        else if (a == AlignEnum.ALIGNBELOW) {
            _text.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.TOP);
        }
        else {
            _text.getTextAttributes().setTextVerticalAlignment(TextVerticalAlignmentEnum.MIDDLE);
        }
    }


    private void resetColors() {
        resetAttribute(_text, "textColor");
        resetAttribute(_text, "pointColor");
        // After the colour attributes are reset, the field output is connected to _text again.
        _text.connectInputField(field.getOutputField());

    }


    private void updateColorMap(ColorMapOption option) {
        if (doUpdate(option)) {
            resetColors();
            ColorMapEnum cme = option.get();
            if (cme == ColorMapEnum.SOLID) {
                ColorOption colorOption = (ColorOption) getPeer().findAttribute(
                    AttributeKeyEnum.COLOR);
                updateColor(colorOption);
            }
            else if (cme == ColorMapEnum.NONE) {
                // NONE gives black text instead of a mapped colour.
                _text.getTextAttributes().setTextColor(Color.black);
            }
            else {
                // setColorMap returns the new array index, which replaces the stored one.
                colorArrayInd = setColorMap(field, "pointColor", colorArrayInd, ColorData.getType(
                    cme), colorData);
            }
        }
    }


    private void updateColor(ColorOption option) {

        if (option != null) {
            resetColors();
            // Only the first colour in the option is used.
            Color color = option.get()[0];
            if (isSelected()) {
                // A selected label is drawn with the darker shade of its colour.
                color = color.darker();
            }
            // Point and text colour are set to the same value.
            _text.getPointAttributes().setPointColor(color);
            _text.getTextAttributes().setTextColor(color);
        }
    }


    public void setOption(PlotOption option) {
        if (doUpdate(option)) {
            if (option instanceof ColorMapOption) {
                updateColorMap((ColorMapOption) option);
            } else if (option instanceof ColorOption) {
                updateColor((ColorOption) option);
            } else if (option instanceof RangeOption) {
                updateRangeOption((RangeOption) option);
            } else if (option instanceof SelectedOption) {
                // Selection changes the colour, so the colour map is reapplied after the selected
                // state is updated.
                updateSelected((SelectedOption) option);
                ColorMapOption colorMapOption =
                    (ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.COLOR_MAP);
                updateColorMap(colorMapOption);
            } else if (option instanceof RangeOption) {
                updateRangeOption((RangeOption) option);
            } else if (option instanceof SelectedOption) {
                SelectedOption selectedOption = (SelectedOption) option;
                if (selectedOption.get() == null || selectedOption.get() == getPeer().
                    getPlotComponentNode()) {
                    setSelected(selectedOption.getSelected());
                    ColorMapOption colorMapOption = (ColorMapOption) getPeer().findAttribute(
                        AttributeKeyEnum.COLOR_MAP);
                    updateColorMap(colorMapOption);
                }
            }
        }
    }


    /**
     * Generates a string representation of this object
     *
     * @return A string containing a simple description of this TextOVImp
     */
    public String toString() {
        String str = "";
        // Describes the colour map, the colour and the raw TEXT attribute, which is not passed
        // through makeStringXMLClean.
        ColorMapOption colorMapOption = (ColorMapOption) getPeer().getAttribute(AttributeKeyEnum.COLOR_MAP);
        str += colorMapOption.toString() + '\n';
        ColorOption colorOption = (ColorOption) getPeer().getAttribute(AttributeKeyEnum.COLOR);
        str += colorOption.toString() + '\n';
        str += "text = " + getPeer().getAttribute(AttributeKeyEnum.TEXT);
        return str;
    }


    private void updateRangeOption(RangeOption rangeOption) {
        if (rangeOption != null) {
            Range rg = rangeOption.getRange();
            double padding;
            // An axis with zero extent gets 0.5 of padding on each side; for example x from 3 to 3
            // gives crop bounds 2.5 to 3.5, while 0 to 10 stays 0 to 10.
            if (rg.getDelta(0) == 0.0) {
                padding = 0.5;
            }
            else {
                padding = 0.0;
            }
            // Bounds are narrowed to float for the crop module.
            _text.setXMin((float) (rg.getMin(0) - padding));
            _text.setXMax((float) (rg.getMax(0) + padding));
            if (rg.getDelta(1) == 0.0) {
                padding = 0.5;
            }
            else {
                padding = 0.0;
            }
            _text.setYMin((float) (rg.getMin(1) - padding));
            _text.setYMax((float) (rg.getMax(1) + padding));
            if (rg.getDelta(2) == 0.0) {
                padding = 0.5;
            }
            else {
                padding = 0.0;
            }
            _text.setZMin((float) (rg.getMin(2) - padding));
            _text.setZMax((float) (rg.getMax(2) + padding));
        }
    }

}
