// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the attribute values set on one scene node (its matrix, line, surface, point, glyph, material
// and text attributes).
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import com.avs.openviz2.fw.text.TextHorizontalAlignmentEnum;
import com.avs.openviz2.fw.text.TextVerticalAlignmentEnum;
import com.avs.openviz2.viewer.LineSmoothingEnum;
import java.awt.Color;
import java.awt.Font;

public class NodeAttributes implements ISceneNodeAttributes, ILineAttributes, ISurfaceAttributes,
        IPointAttributes, IGlyphAttributes, IMaterialAttributes, ITextAttributes {
    private Matrix4x4 matrix = new Matrix4x4();
    private boolean pickable = true;
    private Color lineColor;
    private int linePattern;
    private double lineWidth;
    private LineSmoothingEnum lineSmoothing;
    private Color surfaceColor;
    private float surfaceOpacity = 1f;
    private boolean surfaceLighting;
    private Color pointColor;
    private IFieldSource glyph;
    private PointFloat3 glyphSize;
    /**
     * The specular, ambient, diffuse and roughness values set below are only stored: this stub has
     * no getter or other reader for them, so they change nothing it draws, whereas in OpenViz 2
     * the material attributes shade lit surfaces.
     */
    private double specular, ambient, diffuse, roughness;
    private String fontFamily = "SansSerif";
    private int fontSize = 12;
    private FontStyleEnum fontStyle = FontStyleEnum.NORMAL;
    private FontWeightEnum fontWeight = FontWeightEnum.NORMAL;
    private Color textColor;
    private TextHorizontalAlignmentEnum horizontalAlignment;
    private TextVerticalAlignmentEnum verticalAlignment;

    // scene node attributes
    public IMatrix getMatrix() {
        return matrixView;
    }

    private final IMatrix matrixView = new IMatrix() {
        public Matrix4x4 getMatrix() {
            return matrix;
        }

        public void setMatrix(Matrix4x4 m) {
            matrix = m == null ? new Matrix4x4() : new Matrix4x4(m);
        }

        public PointFloat3 getTranslation() {
            return matrix.getTranslation();
        }

        public void setTranslation(PointFloat3 t) {
            matrix.setValue(0, 3, t.getX());
            matrix.setValue(1, 3, t.getY());
            matrix.setValue(2, 3, t.getZ());
        }
    };

    public void setPickableSceneNode(boolean pickable) {
        this.pickable = pickable;
    }

    public boolean getPickableSceneNode() {
        return pickable;
    }

    public void resetProperty(SceneNodeAttributesPropertyEnum property) {
        if (property == SceneNodeAttributesPropertyEnum.MATRIX) {
            matrix = new Matrix4x4();
        }
    }

    // lines
    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLinePatternIndex(int index) {
        linePattern = index;
    }

    public int getLinePatternIndex() {
        return linePattern;
    }

    public void setLineWidth(double width) {
        lineWidth = width;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineSmoothing(LineSmoothingEnum smoothing) {
        lineSmoothing = smoothing;
    }

    // surfaces
    public void setSurfaceColor(Color color) {
        surfaceColor = color;
    }

    public Color getSurfaceColor() {
        return surfaceColor;
    }

    public void setSurfaceOpacity(float opacity) {
        surfaceOpacity = opacity;
    }

    public float getSurfaceOpacity() {
        return surfaceOpacity;
    }

    public void setSurfaceLighting(boolean lighting) {
        surfaceLighting = lighting;
    }

    // points
    public void setPointColor(Color color) {
        pointColor = color;
    }

    public Color getPointColor() {
        return pointColor;
    }

    // glyphs
    public void setGlyph(IFieldSource glyph) {
        this.glyph = glyph;
    }

    public IFieldSource getGlyph() {
        return glyph;
    }

    public void setGlyphSize(PointFloat3 size) {
        glyphSize = size;
    }

    public PointFloat3 getGlyphSize() {
        return glyphSize;
    }

    // material
    public void setMaterialSpecular(double specular) {
        this.specular = specular;
    }

    public void setMaterialAmbient(double ambient) {
        this.ambient = ambient;
    }

    public void setMaterialDiffuse(double diffuse) {
        this.diffuse = diffuse;
    }

    public void setMaterialRoughness(double roughness) {
        this.roughness = roughness;
    }

    // text
    public void setFontFamily(String family) {
        fontFamily = family;
    }

    public void setFontSize(int size) {
        fontSize = size;
    }

    public void setFontStyle(FontStyleEnum style) {
        fontStyle = style;
    }

    public void setFontWeight(FontWeightEnum weight) {
        fontWeight = weight;
    }

    public void setTextColor(Color color) {
        textColor = color;
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextHorizontalAlignment(TextHorizontalAlignmentEnum alignment) {
        horizontalAlignment = alignment;
    }

    public void setTextVerticalAlignment(TextVerticalAlignmentEnum alignment) {
        verticalAlignment = alignment;
    }

    public Font getFont() {
        int style = (fontStyle == FontStyleEnum.ITALIC ? Font.ITALIC : 0)
                | (fontWeight == FontWeightEnum.BOLD ? Font.BOLD : 0);
        return new Font(fontFamily, style, fontSize);
    }
}
