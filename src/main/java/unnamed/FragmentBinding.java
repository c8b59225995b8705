package unnamed;

/**
 * View bindings and a callback holder in one shape (R8 merged them); callers cast the Object
 * fields.
 * - 9 values: R.layout Device Care CPU screen (CpuFragment): root, adviewLayout, freqProgress,
 *   freqText, tempProgress, tempText, usageProgress, usageText, informationCard.
 * - 8 values: a file row of the file manager (FileListAdapter): root, btnMore, checkboxSelect,
 *   ivIcon, ivThumb, tvDate, tvName, tvSize; the same eight values are kept in order in slots,
 *   which is how the SoundWave effects screen hands its eight slider callbacks to its listeners
 *   (FlowCollectorAdapter, CheckedChangeAdapter) and how QuickSearchBinding keeps its providers.
 */
public final class FragmentBinding {
    public final Object root;
    public Object adviewLayout;
    public Object freqProgress;
    public Object freqText;
    public Object tempProgress;
    public Object tempText;
    public Object usageProgress;
    public Object usageText;
    public Object informationCard;
    public Object btnMore;
    public Object checkboxSelect;
    public Object ivIcon;
    public Object ivThumb;
    public Object tvDate;
    public Object tvName;
    public Object tvSize;
    public Object[] slots;

    public FragmentBinding(Object root, Object adviewLayout, Object freqProgress, Object freqText, Object tempProgress, Object tempText, Object usageProgress, Object usageText, Object informationCard) {
        this.root = root;
        this.adviewLayout = adviewLayout;
        this.freqProgress = freqProgress;
        this.freqText = freqText;
        this.tempProgress = tempProgress;
        this.tempText = tempText;
        this.usageProgress = usageProgress;
        this.usageText = usageText;
        this.informationCard = informationCard;
    }

    public FragmentBinding(Object root, Object btnMore, Object checkboxSelect, Object ivIcon, Object ivThumb, Object tvDate, Object tvName, Object tvSize) {
        this.root = root;
        this.btnMore = btnMore;
        this.checkboxSelect = checkboxSelect;
        this.ivIcon = ivIcon;
        this.ivThumb = ivThumb;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.slots = new Object[]{root, btnMore, checkboxSelect, ivIcon, ivThumb, tvDate, tvName, tvSize};
    }
}
