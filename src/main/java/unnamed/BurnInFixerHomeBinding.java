package unnamed;

/**
 * The burn-in fixer home screen's views: BurnInFixerHomeFragment.onCreateView fills them and its
 * button/ad code reads them; R8 had merged this holder into AdPresenter, which has none of these fields. The three
 * buttons open the dead pixel test (viewDeadPixels), the LCD ghost fix (ghostFix) and the AMOLED burn fix (burnFix), as
 * BurnInFixerClickListener kinds 0, 1 and 2 do.
 */
public final class BurnInFixerHomeBinding {
    public Object adviewLayout;
    public Object burnFix;
    public Object ghostFix;
    public Object viewDeadPixels;
}
