/*
 * Five presets, declared from FiveBand through Fallback in ordinal order.
 */
package unnamed;

public enum EqPreset {
    FiveBand,
    TenBand,
    FiveBandV20,
    TenBandV20,
    Fallback;
    
    private EqPreset(){}
}
