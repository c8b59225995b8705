package unnamed;

/**
 * The tensor contract of a model with one input and one output tensor, as TfliteModelLoader reads
 * it from the model: both tensor shapes (copies) and whether each tensor holds 32-bit floats.
 */
public final class ModelContract {
    public final int[] inputShape;
    public final int[] outputShape;
    public final boolean inputIsFloat32;
    public final boolean outputIsFloat32;

    public ModelContract(int[] inputShape, int[] outputShape, boolean inputIsFloat32, boolean outputIsFloat32) {
        this.inputShape = inputShape;
        this.outputShape = outputShape;
        this.inputIsFloat32 = inputIsFloat32;
        this.outputIsFloat32 = outputIsFloat32;
    }
}
