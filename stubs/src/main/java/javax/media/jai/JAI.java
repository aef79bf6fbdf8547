// Stand-in for Java Advanced Imaging (javax.media.jai, the jai_core jar, which no registry
// serves): the operations the program runs through JAI.create, done with javax.imageio.
//   "stream"    (SeekableStream)                           decodes an encoded image
//   "encode"    (image, OutputStream, format, param)       writes the image to the stream
//   "filestore" (image, file name, format, param)          writes the image to a file
//   "scale"     (image, x scale, y scale, x move, y move, interpolation)  scales the image
package javax.media.jai;

import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public final class JAI {

    private JAI() {
    }

    public static RenderedOp create(String opName, Object param) {
        return create(opName, new ParameterBlock().add(param));
    }

    public static RenderedOp create(String opName, RenderedImage src, Object param1, Object param2, Object param3) {
        return create(opName, new ParameterBlock().addSource(src).add(param1).add(param2).add(param3));
    }

    public static RenderedOp create(String opName, RenderedImage src, Object param1, Object param2) {
        return create(opName, new ParameterBlock().addSource(src).add(param1).add(param2));
    }

    // The hints only tune the quality of the rendering; the operations here take none.
    public static RenderedOp create(String opName, ParameterBlock args, java.awt.RenderingHints hints) {
        return create(opName, args);
    }

    /**
     * Each operation runs at once inside create, whereas a JAI RenderedOp is rendered only when
     * its pixels are first needed.
     */
    public static RenderedOp create(String opName, ParameterBlock args) {
        String op = opName.toLowerCase(Locale.ROOT);
        try {
            if (op.equals("stream")) {
                // Only formats that have an ImageIO reader decode here, whereas JAI's stream
                // operation decodes with its own codecs.
                BufferedImage image = ImageIO.read((InputStream) args.getObjectParameter(0));
                if (image == null) {
                    throw new IllegalArgumentException("stream: the image format is not recognized");
                }
                return new RenderedOp(image);
            }
            BufferedImage src = PlanarImage.toBufferedImage((RenderedImage) args.getSource(0));
            if (op.equals("scale")) {
                java.awt.geom.AffineTransform at = new java.awt.geom.AffineTransform(
                        ((Number) args.getObjectParameter(0)).doubleValue(), 0, 0, ((Number) args.getObjectParameter(1)).doubleValue(),
                        ((Number) args.getObjectParameter(2)).doubleValue(), ((Number) args.getObjectParameter(3)).doubleValue());
                int type = (param(args, 4) instanceof InterpolationBilinear) ? java.awt.image.AffineTransformOp.TYPE_BILINEAR
                                                                             : java.awt.image.AffineTransformOp.TYPE_NEAREST_NEIGHBOR;
                return new RenderedOp(new java.awt.image.AffineTransformOp(at, type).filter(src, null));
            }
            if (op.equals("encode")) {
                write(src, ImageIO.createImageOutputStream(args.getObjectParameter(0)), (String) args.getObjectParameter(1),
                        param(args, 2));
            } else if (op.equals("filestore")) {
                File file = new File((String) args.getObjectParameter(0));
                file.delete();
                write(src, ImageIO.createImageOutputStream(file), (String) args.getObjectParameter(1), param(args, 2));
            } else {
                throw new IllegalArgumentException("unsupported operation: " + opName);
            }
            return new RenderedOp(src);
        } catch (IOException e) {
            throw new IllegalArgumentException(opName + ": " + e.getMessage(), e);
        }
    }

    private static Object param(ParameterBlock args, int index) {
        return index < args.getNumParameters() ? args.getObjectParameter(index) : null;
    }

    private static void write(BufferedImage image, ImageOutputStream out, String format, Object param) throws IOException {
        String name = format.toLowerCase(Locale.ROOT);
        if ((name.equals("jpeg") || name.equals("jpg") || name.equals("bmp")) && image.getColorModel().hasAlpha()) {
            // these writers take no alpha channel
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
            image = rgb;
        }
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(name);
        if (!writers.hasNext()) {
            throw new IOException("no writer for " + format);
        }
        ImageWriter writer = writers.next();
        IIOMetadata metadata = null;
        // Only the physical dimension of a PNGEncodeParam is applied, as a pHYs chunk; its other
        // settings, and parameters for other formats such as a JPEG quality, are ignored, while
        // JAI's codecs apply them.
        if (param instanceof PNGEncodeParam && ((PNGEncodeParam) param).isPhysicalDimensionSet()) {
            int[] dim = ((PNGEncodeParam) param).getPhysicalDimension();
            metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
            IIOMetadataNode root = new IIOMetadataNode("javax_imageio_png_1.0");
            IIOMetadataNode phys = new IIOMetadataNode("pHYs");
            phys.setAttribute("pixelsPerUnitXAxis", Integer.toString(dim[0]));
            phys.setAttribute("pixelsPerUnitYAxis", Integer.toString(dim[1]));
            phys.setAttribute("unitSpecifier", dim[2] == 1 ? "meter" : "unknown");
            root.appendChild(phys);
            metadata.mergeTree("javax_imageio_png_1.0", root);
        }
        try {
            writer.setOutput(out);
            writer.write(new IIOImage(image, null, metadata));
        } finally {
            writer.dispose();
            out.close();
        }
    }
}
