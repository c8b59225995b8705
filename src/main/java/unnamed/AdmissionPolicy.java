/*
 * Decides whether a work request is reused, admitted or shed, from its priority, the pending count
 * and the fetch limit. A request with a coalesce key is reused when coalescing is on, before any
 * other check. After that, CRITICAL work is admitted. Past a soft limit of six times the fetch
 * limit, warm-up work of level 10 or below whose tag matches a keyword is shed. Past a hard limit
 * of twelve times the fetch limit, only level 30 and above is still admitted.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class AdmissionPolicy
{
    /**
     * Tags matching any of these keywords are the ones shed above the soft limit.
     */
    public static final Set SHEDDABLE_KEYWORDS = SetFactory.toSet(new String[] {
        "prefetch", "prime", "warmup"
    });

    public static AdmissionDecision decide(WorkRequest request, QueueCounts queueCounts, EffectiveConstraints constraints, boolean flag)
    {
        WorkPriority priority = request.priority;
        int i = queueCounts.pending;
        int j = constraints.fetchLimit;
        // Example: a fetchLimit of 5 gives a hard limit of 60 pending and a soft limit of 30.
        int k = j * 12;
        int l = j * 6;
        // The flag turns on coalescing, and a non-null key wins even over a CRITICAL priority.
        if (flag)
        {
            String s = request.coalesceKey;
            if (s != null)
            {
                return new ReuseDecision(s);
            }
        }
        if (priority == WorkPriority.CRITICAL)
        {
            return new AdmitDecision(request);
        }
        // Above the soft limit, low-priority warm-up work is shed first.
        if (i >= l && priority.level <= 10)
        {
            Set set = SHEDDABLE_KEYWORDS;
            // An empty keyword set skips the loop, so nothing is shed on this path.
            if (!(set instanceof Collection) || !((Collection) (set)).isEmpty())
            {
                for (Object keyword : set)
                {
                    if (StringUtils2.matches(request.tag, (String)keyword, true))
                    {
                        return new ShedDecision(Texts.concat("stale prefetch shed at pending=", i,
                                "; it will be recreated when the screen needs it"));
                    }
                }
            }
        }
        // With fetchLimit 5 and 60 pending, a level-30 request is admitted with a note and a
        // level-20 one is shed. Levels 11 to 29 between the two limits fall through to a plain
        // admit.
        if (i >= k)
        {
            if (priority.level >= 30)
            {
                return new AdmitDecision(request, "admitted above the hard limit because it is user-visible");
            } else
            {
                return new ShedDecision(Texts.concat("queue is at its hard limit (", i, " pending)"));
            }
        } else
        {
            return new AdmitDecision(request);
        }
    }
}
