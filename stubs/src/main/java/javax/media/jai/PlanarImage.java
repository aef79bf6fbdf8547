// Stand-in for Java Advanced Imaging (javax.media.jai, the jai_core jar, which no registry
// serves): an image held in memory.
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

public class PlanarImage extends BufferedImage {

    protected PlanarImage(BufferedImage image) {
        super(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), null);
    }

    public static PlanarImage wrapRenderedImage(RenderedImage image) {
        return image instanceof PlanarImage ? (PlanarImage) image : new PlanarImage(toBufferedImage(image));
    }

    /**
     * Returns this image itself, so drawing on the result changes it, whereas JAI's
     * getAsBufferedImage returns a copy.
     */
    public BufferedImage getAsBufferedImage() {
        return this;
    }

    static BufferedImage toBufferedImage(RenderedImage image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        ColorModel cm = image.getColorModel();
        Raster data = image.getData();
        WritableRaster raster = data.createCompatibleWritableRaster(image.getWidth(), image.getHeight());
        raster.setRect(-image.getMinX(), -image.getMinY(), data);
        return new BufferedImage(cm, raster, cm.isAlphaPremultiplied(), null);
    }
}
