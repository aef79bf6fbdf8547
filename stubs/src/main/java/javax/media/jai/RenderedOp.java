// Stand-in for Java Advanced Imaging (javax.media.jai, the jai_core jar, which no registry
// serves): the image that a JAI operation yields.
package javax.media.jai;

import java.awt.image.BufferedImage;

public class RenderedOp extends PlanarImage {

    RenderedOp(BufferedImage image) {
        super(image);
    }
}
