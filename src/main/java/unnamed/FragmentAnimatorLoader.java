/*
 * Picks the view Animation or Animator for one fragment operation and caches it, so the work
 * happens at most once per instance. An animation id comes from the fragment's StateSource, chosen
 * by enter and by whether the operation state is VISIBLE. The fragment's onCreateAnimation and
 * then onCreateAnimator may supply the result directly. Otherwise a nonzero transit with no
 * explicit id selects a default resource. The chosen id is then loaded as a view animation or an
 * animator.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torlelio.superapp.R;

public final class FragmentAnimatorLoader extends AbstractAndroidBackend {
    /**
     * Chooses between the pop pair and the plain pair of animation ids in resolveAnimation.
     */
    public final boolean enter;
    public ActivityHolder cachedAnimation;
    /**
     * Needed beside cachedAnimation because null is a valid cached result, meaning no animation.
     */
    public boolean animationResolved;

    public FragmentAnimatorLoader(FragmentOperation operation, boolean enter) {
        super(operation);
        this.enter = enter;
    }

    public final ActivityHolder resolveAnimation(Context context) {
        if (this.animationResolved) {
            return this.cachedAnimation;
        }

        FragmentOperation operation = (FragmentOperation) this.target;
        Fragment fragment = operation.fragment;
        boolean isVisible = operation.state == OperationState.VISIBLE;
        StateSource source = fragment.stateSource;
        // With no StateSource both transition and animId are 0. The default table is then skipped,
        // and the result is null unless the fragment's callbacks return something.
        int transition = source == null ? 0 : source.transit;

        int animId;
        // enter with VISIBLE gives popEnterAnim and enter without it gives popExitAnim. Otherwise
        // VISIBLE gives enterAnim and the rest give exitAnim.
        if (this.enter) {
            if (isVisible) {
                animId = source != null ? source.popEnterAnim : 0;
            } else {
                animId = source != null ? source.popExitAnim : 0;
            }
        } else {
            if (isVisible) {
                animId = source != null ? source.enterAnim : 0;
            } else {
                animId = source != null ? source.exitAnim : 0;
            }
        }

        fragment.setAnimationState(0, 0, 0, 0);

        View container = fragment.container;
        // The tag is cleared only when present, and only when the container is non-null.
        if (container != null && container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }

        ActivityHolder resolved = null;
        ViewGroup parent = fragment.container;
        // A container with a LayoutTransition skips every lookup below, so null is cached for it.
        if (parent == null || parent.getLayoutTransition() == null) {
            // onCreateAnimator is asked only when onCreateAnimation returns null.
            Animation animation = fragment.onCreateAnimation(transition, isVisible, animId);
            if (animation != null) {
                resolved = new ActivityHolder(animation);
            } else {
                Animator animator = fragment.onCreateAnimator(transition, isVisible, animId);
                if (animator != null) {
                    resolved = new ActivityHolder(animator);
                } else {
                    // The table runs only when no explicit id was set and transit is nonzero.
                    // 4097, 8194 and 4099 map to the open, close and fade animators. 8197 and 4100
                    // read close and open theme attributes. isVisible picks the enter or exit
                    // variant each time.
                    if (animId == 0 && transition != 0) {
                        if (transition != 4097) {
                            if (transition != 8194) {
                                if (transition != 8197) {
                                    if (transition != 4099) {
                                        if (transition != 4100) {
                                            // An unrecognised transit yields -1, which is nonzero
                                            // and so still passes the check below.
                                            animId = -1;
                                        } else if (isVisible) {
                                            animId = TransitResources.resolveAttribute(context, android.R.attr.activityOpenEnterAnimation);
                                        } else {
                                            animId = TransitResources.resolveAttribute(context, android.R.attr.activityOpenExitAnimation);
                                        }
                                    } else if (isVisible) {
                                        animId = R.animator.fragment_fade_enter;
                                    } else {
                                        animId = R.animator.fragment_fade_exit;
                                    }
                                } else if (isVisible) {
                                    animId = TransitResources.resolveAttribute(context, android.R.attr.activityCloseEnterAnimation);
                                } else {
                                    animId = TransitResources.resolveAttribute(context, android.R.attr.activityCloseExitAnimation);
                                }
                            } else if (isVisible) {
                                animId = R.animator.fragment_close_enter;
                            } else {
                                animId = R.animator.fragment_close_exit;
                            }
                        } else if (isVisible) {
                            animId = R.animator.fragment_open_enter;
                        } else {
                            animId = R.animator.fragment_open_exit;
                        }
                    }

                    if (animId != 0) {
                        // The resource type name picks the first loader: "anim" tries
                        // AnimationUtils first, and any other type goes straight to
                        // AnimatorInflater.
                        boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animId));
                        boolean failed = false;
                        if (isAnim) {
                            try {
                                Animation animationResource = AnimationUtils.loadAnimation(context, animId);
                                if (animationResource != null) {
                                    resolved = new ActivityHolder(animationResource);
                                }
                            } catch (Resources.NotFoundException e) {
                                throw e;
                            } catch (RuntimeException ignored) {
                                failed = true;
                            }
                        }

                        if (!isAnim || failed) {
                            try {
                                Animator animatorResource = AnimatorInflater.loadAnimator(context, animId);
                                if (animatorResource != null) {
                                    resolved = new ActivityHolder(animatorResource);
                                }
                            } catch (RuntimeException e) {
                                // For an "anim" resource both loaders have now failed, so the
                                // error propagates. A non-anim resource that isn't an animator
                                // gets one try as a view Animation.
                                if (isAnim) {
                                    throw e;
                                }
                                // Not an animator resource: retry as a view animation
                                Animation animationResource = AnimationUtils.loadAnimation(context, animId);
                                if (animationResource != null) {
                                    resolved = new ActivityHolder(animationResource);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Stored even when null, so later calls return the same outcome without reloading.
        this.cachedAnimation = resolved;
        this.animationResolved = true;
        return resolved;
    }
}
