package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.torlelio.superapp.R;

/**
 * Three view bindings in one shape (R8 merged them), told apart by variant. Each field holds a view
 * of its own variant only; callers cast.
 * 0: R.layout.fragment_devicecare_home (DeviceCareHomeFragment): the score, the score group, the
 *    eight screen buttons and the swipe-refresh root.
 * 1: the crosshair controls of the game booster (GameBoosterHomeFragment): colour cards, sliders
 *    and the shape toggle group.
 * 2: R.layout.activity_custom_tabs (CustomTabsActivity), from inflate.
 */
public final class CrosshairBinding {
    public final byte variant;
    public final Object root;
    // 0: Device Care home
    public Object adviewLayout;
    public Object appsButton;
    public Object batteryButton;
    public Object cpuButton;
    public Object deviceButton;
    public Object memoryButton;
    public Object scoreButton;
    public Object scoreView;
    public Object securityButton;
    public Object storageButton;
    public Object suggestionsButton;
    public Object swipeRefresh;
    // 1: crosshair controls
    public Object btnColorBlue;
    public Object btnColorCyan;
    public Object btnColorGreen;
    public Object btnColorMagenta;
    public Object btnColorRed;
    public Object btnColorWhite;
    public Object btnColorYellow;
    public Object sliderSize;
    public Object sliderX;
    public Object sliderY;
    public Object toggleGroupShape;
    // 2: custom tabs (swipeRefresh above too)
    public Object coordinator;
    public Object toolbarLayout;
    public Object webViewContainer;
    public Object progressIndicator;
    public Object findContainer;
    public Object findInput;
    public Object findPreviousButton;
    public Object findNextButton;
    public Object findCloseButton;
    public Object bottomContainer;

    public CrosshairBinding(Object root, Object adviewLayout, Object appsButton, Object batteryButton, Object cpuButton, Object deviceButton, Object memoryButton, Object scoreButton, Object scoreView, Object securityButton, Object storageButton, Object suggestionsButton, Object swipeRefresh) {
        this.variant = (byte) 0;
        this.root = root;
        this.adviewLayout = adviewLayout;
        this.appsButton = appsButton;
        this.batteryButton = batteryButton;
        this.cpuButton = cpuButton;
        this.deviceButton = deviceButton;
        this.memoryButton = memoryButton;
        this.scoreButton = scoreButton;
        this.scoreView = scoreView;
        this.securityButton = securityButton;
        this.storageButton = storageButton;
        this.suggestionsButton = suggestionsButton;
        this.swipeRefresh = swipeRefresh;
    }

    public CrosshairBinding(Object root, Object btnColorBlue, Object btnColorCyan, Object btnColorGreen, Object btnColorMagenta, Object btnColorRed, Object btnColorWhite, Object btnColorYellow, Object sliderSize, Object sliderX, Object sliderY, Object toggleGroupShape, byte variant) {
        this.variant = variant;
        this.root = root;
        this.btnColorBlue = btnColorBlue;
        this.btnColorCyan = btnColorCyan;
        this.btnColorGreen = btnColorGreen;
        this.btnColorMagenta = btnColorMagenta;
        this.btnColorRed = btnColorRed;
        this.btnColorWhite = btnColorWhite;
        this.btnColorYellow = btnColorYellow;
        this.sliderSize = sliderSize;
        this.sliderX = sliderX;
        this.sliderY = sliderY;
        this.toggleGroupShape = toggleGroupShape;
    }

    private CrosshairBinding(View root, byte variant) {
        this.variant = variant;
        this.root = root;
    }

    /** The custom tabs screen (variant 2). */
    public static CrosshairBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_custom_tabs, null, false);
        CrosshairBinding binding = new CrosshairBinding(root, (byte) 2);
        binding.coordinator = root;
        binding.toolbarLayout = root.findViewById(R.id.appbar);
        binding.swipeRefresh = root.findViewById(R.id.swipe_refresh_layout);
        binding.webViewContainer = root.findViewById(R.id.web_view_container);
        binding.progressIndicator = root.findViewById(R.id.progress_indicator);
        binding.findContainer = root.findViewById(R.id.find_container);
        binding.findInput = root.findViewById(R.id.find_input);
        binding.findPreviousButton = root.findViewById(R.id.find_previous_button);
        binding.findNextButton = root.findViewById(R.id.find_next_button);
        binding.findCloseButton = root.findViewById(R.id.find_close_button);
        binding.bottomContainer = root.findViewById(R.id.bottom_container);
        return binding;
    }

    public View getRoot() {
        return (View) this.root;
    }
}
