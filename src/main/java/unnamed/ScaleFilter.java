/*
 * Three scaling filter choices: none, bilinear, and bilinear with sharpening.
 */
package unnamed;

public enum ScaleFilter {
   NONE,
   BILINEAR,
   BILINEAR_SHARPEN;
}
