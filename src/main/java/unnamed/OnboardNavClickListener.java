/*
 * Handles taps on the onboarding navigation. The action byte picks the behavior, and target is an
 * OnboardActivity for actions 0 and 1 or an OnboardingFragment for any other value. Action 0 moves
 * the ViewPager2 forward one page or, on the last page, launches OnboardFinishTask on the
 * activity's lifecycle scope. Action 1 moves back one page. The fragment branch moves forward
 * through its host OnboardActivity but does nothing on the last page. Each read of the binding is
 * checked for null, and a null binding raises Kotlin's uninitialized-property exception for
 * "binding".
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlelio.superapp.app.setup.OnboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final byte action;
    public final Object target;

    public OnboardNavClickListener(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        OnboardBinding binding1;
        int currPos;
        switch (action) {
            case 0:
                binding1 = ((OnboardActivity) target).binding;
                if(binding1 != null) {
                    currPos = ((ViewPager2)binding1.onboardPager).getCurrentItem();
                    binding1 = ((OnboardActivity) target).binding;
                    if(binding1 != null) {
                        RecyclerView.Adapter adapter = ((ViewPager2) binding1.onboardPager).getAdapter();
                        // A null adapter counts as zero items, so the limit becomes -1 and every
                        // position takes the finish branch. With 4 pages, positions 0 to 2 move
                        // forward and position 3 finishes.
                        if (currPos < (adapter != null ? adapter.getItemCount() : 0) - 1) {
                            binding1 = ((OnboardActivity) target).binding;
                            if(binding1 != null) {
                                ((ViewPager2) binding1.onboardPager).setCurrentItem(currPos + 1);
                                break;
                            }
                        }
                        else {
                            // Last page: launch the finishing coroutine on the activity's scope
                            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(((OnboardActivity) target).getLifecycle()), null, null, new OnboardFinishTask((OnboardActivity) target, null, (byte) 1), 3);
                            break;
                        }
                    }
                }
                // Reached only when a binding read returned null; the throw null after it never
                // runs but ends the path for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                binding1 = ((OnboardActivity) target).binding;
                if(binding1 != null) {
                    currPos = ((ViewPager2)binding1.onboardPager).getCurrentItem();
                    // On the first page, a back tap leaves the pager where it is.
                    if(currPos > 0) {
                        binding1 = ((OnboardActivity) target).binding;
                        if(binding1 != null) {
                            ((ViewPager2) binding1.onboardPager).setCurrentItem(currPos - 1);
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // getActivity may return null or a host that is not an OnboardActivity; either way
                // activity stays null and the tap is ignored.
                FragmentActivity requireActivity = ((OnboardingFragment) target).getActivity();
                Object activity = null;
                if(requireActivity instanceof OnboardActivity) {
                    activity = requireActivity;
                }

                if(activity != null) {
                    binding1 = ((OnboardActivity) activity).binding;
                    if(binding1 != null) {
                        currPos = ((ViewPager2)binding1.onboardPager).getCurrentItem();
                        binding1 = ((OnboardActivity) activity).binding;
                        if(binding1 != null) {
                            RecyclerView.Adapter adapter = ((ViewPager2) binding1.onboardPager).getAdapter();
                            // Same bound as action 0, but here the last page only breaks out and
                            // launches nothing.
                            if(currPos < (adapter != null ? adapter.getItemCount() : 0) - 1) {
                                binding1 = ((OnboardActivity) activity).binding;
                                if(binding1 != null) {
                                    ((ViewPager2) binding1.onboardPager).setCurrentItem(currPos + 1);
                                    break;
                                }
                            }
                            else {
                                break;
                            }
                        }
                    }
                    // Reached when any of the binding reads above returned null.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
