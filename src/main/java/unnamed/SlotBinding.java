package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's own nine-slot holders that R8 merged into QuickSearchBinding (beside a datatransport
 * component, an event-record builder and the consent SDK's request), split out with the same
 * slots and constructors so the screens do not reach those. By kind: 1 the quick search screen's
 * view binding (bind), 2 the downloads screen's view binding (inflate), 3 the ad policy's counters
 * (the no-argument form), 6 the storage screen's nine file actions.
 */
public final class SlotBinding {
    public final byte kind;

    public Object timestamp;
    public Object code;
    public Object state;
    public Object uptime;
    public Object bytes;
    public Object name;
    public Object offset;
    public Object info;
    public Object extras;

    // Counters, a concurrent map and timestamps, starting from the current time
    public SlotBinding() {
        // Only offset starts at the wall-clock time in milliseconds; info and extras start at zero
        // like the counters.
        kind = 3;
        timestamp = new AtomicInteger(0);
        code = new AtomicInteger(0);
        state = new AtomicInteger(0);
        uptime = new AtomicInteger(0);
        bytes = new AtomicInteger(0);
        name = new ConcurrentHashMap<>();
        offset = new AtomicLong(System.currentTimeMillis());
        info = new AtomicLong(0L);
        extras = new AtomicLong(0L);
    }

    /**
     * Stores the values as given; inflate and bind pass the root view first, which getRoot reads
     * back.
     */
    public SlotBinding(Object timestamp, Object code, Object state, Object uptime, Object bytes, Object name, Object offset, Object info, Object extras, byte kind) {
        this.kind = kind;

        this.timestamp = timestamp;
        this.code = code;
        this.state = state;
        this.uptime = uptime;
        this.bytes = bytes;
        this.name = name;
        this.offset = offset;
        this.info = info;
        this.extras = extras;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container.
     */
    public static SlotBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_quicksearch_downloads, null, false);

        // resId always names the view being looked up, so the report after the chain names the
        // first view that was missing.
        int resId = R.id.content;
        // This view is only checked for presence; it is not kept in the binding.
        if ((LinearLayout) Preconditions2.findChildViewById(rootView, R.id.content) != null) {
            // The inflated root itself must be a CoordinatorLayout; any other root throws here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            resId = R.id.downloads_info_card;
            CardView cardView = (CardView) Preconditions2.findChildViewById(rootView, R.id.downloads_info_card);
            if (cardView != null) {
                resId = R.id.empty_view;
                NestedScrollView emptyView = (NestedScrollView) Preconditions2.findChildViewById(rootView, R.id.empty_view);
                if (emptyView != null) {
                    resId = R.id.locked_auth_button;
                    Button button = (Button) Preconditions2.findChildViewById(rootView, R.id.locked_auth_button);
                    if (button != null) {
                        resId = R.id.locked_auth_view;
                        NestedScrollView nestedScrollView = (NestedScrollView) Preconditions2.findChildViewById(rootView, R.id.locked_auth_view);
                        if (nestedScrollView != null) {
                            resId = R.id.locked_downloads_entry;
                            FrameLayout frameLayout = (FrameLayout) Preconditions2.findChildViewById(rootView, R.id.locked_downloads_entry);
                            if (frameLayout != null) {
                                resId = R.id.locked_downloads_premium_badge;
                                ImageView imageView = (ImageView) Preconditions2.findChildViewById(rootView, R.id.locked_downloads_premium_badge);
                                if (imageView != null) {
                                    resId = R.id.main;
                                    CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) Preconditions2.findChildViewById(rootView, R.id.main);
                                    if (coordinatorLayout2 != null) {
                                        resId = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) Preconditions2.findChildViewById(rootView, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            return new SlotBinding(
                                                    coordinatorLayout,
                                                    cardView,
                                                    emptyView,
                                                    button,
                                                    nestedScrollView,
                                                    frameLayout,
                                                    imageView,
                                                    coordinatorLayout2,
                                                    recyclerView,
                                                    (byte) 2
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If reporting returns normally instead of throwing, the caller receives null.
        Failures.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
        return null;
    }

    /**
     * Same pattern as inflate: i tracks the view being looked up so the report names the first one
     * missing. The incognito icon, fragment container and title are required but not stored.
     */
    public static SlotBinding bind(View view) {
        int i = R.id.action_new_tab;
        Button button = (Button) Preconditions2.findChildViewById(view, R.id.action_new_tab);
        if (button != null) {
            i = R.id.biometric_login;
            RelativeLayout relativeLayout = (RelativeLayout) Preconditions2.findChildViewById(view, R.id.biometric_login);
            if (relativeLayout != null) {
                i = R.id.biometric_login_btn;
                Button button2 = (Button) Preconditions2.findChildViewById(view, R.id.biometric_login_btn);
                if (button2 != null) {
                    i = R.id.fragment_container;
                    LinearLayout linearLayout = (LinearLayout) Preconditions2.findChildViewById(view, R.id.fragment_container);
                    if (linearLayout != null) {
                        i = R.id.incognito_icon;
                        if ((ShapeableImageView) Preconditions2.findChildViewById(view, R.id.incognito_icon) != null) {
                            // The bound view itself is the root and must be a CoordinatorLayout.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            i = R.id.quick_search_new_tab_divider;
                            View view2 = Preconditions2.findChildViewById(view, R.id.quick_search_new_tab_divider);
                            if (view2 != null) {
                                FragmentContainerView fragmentContainerView;
                                i = R.id.quick_search_overlay_nav_host;
                                fragmentContainerView = (FragmentContainerView) Preconditions2.findChildViewById(view, R.id.quick_search_overlay_nav_host);
                                if (fragmentContainerView != null) {
                                    RecyclerView recyclerView;
                                    i = R.id.quick_search_tab_recycler;
                                    recyclerView = (RecyclerView) Preconditions2.findChildViewById(view, R.id.quick_search_tab_recycler);
                                    if (recyclerView != null) {
                                        LinearLayout linearLayout2;
                                        i = R.id.quick_search_tab_strip_container;
                                        linearLayout2 = (LinearLayout) Preconditions2.findChildViewById(view, R.id.quick_search_tab_strip_container);
                                        if (linearLayout2 != null) {
                                            ViewPager2 viewPager2;
                                            i = R.id.title;
                                            TextView textView = (TextView) Preconditions2.findChildViewById(view, R.id.title);
                                            if (textView != null) {
                                                i = R.id.view_pager;
                                                viewPager2 = (ViewPager2) Preconditions2.findChildViewById(view, R.id.view_pager);
                                                if (viewPager2 != null) {
                                                    return new SlotBinding(
                                                            coordinatorLayout,
                                                            button,
                                                            relativeLayout,
                                                            button2,
                                                            linearLayout,
                                                            view2,
                                                            recyclerView,
                                                            linearLayout2,
                                                            viewPager2,
                                                            (byte) 1
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
