// Stand-in for Java Advanced Imaging (javax.media.jai, the jai_core jar, which no registry
// serves): names bilinear interpolation for the "scale" operation of JAI.create.
package javax.media.jai;

public class InterpolationBilinear {
}
