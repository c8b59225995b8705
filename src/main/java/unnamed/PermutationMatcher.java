/*
 * Checks whether a list of surface configs can be assigned one to one to the stored rules. match
 * generates every ordering of the rule indices and tests, for each ordering, whether each config
 * is supported by its paired rule. It returns the rules ordered by config position for the first
 * ordering that works, or null if none does.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList rules = new ArrayList();

    // Collects every ordering of the indices 0..count-1 into permutations.
    public static void generatePermutations(ArrayList permutations, int count, int[] indices, int position) {
        // indices is reused as scratch space across the recursion, so each complete ordering is
        // cloned before it is stored. For count 3 this gives 6 arrays, starting with {0,1,2}.
        if (position >= indices.length) {
            permutations.add((int[]) indices.clone());
            return;
        }
        // Checks every earlier position for each candidate, so each index appears only once per
        // ordering.
        for (int candidate = 0; candidate < count; candidate++) {
            boolean unused = true;
            for (int j = 0; j < position; j++) {
                if (candidate == indices[j]) {
                    unused = false;
                }
            }
            if (unused) {
                indices[position] = candidate;
                generatePermutations(permutations, count, indices, position + 1);
            }
        }
    }

    public final void addRule(SurfaceConfig rule) {
        this.rules.add(rule);
    }

    // Returns the rules ordered to match the given configs, or null if no ordering supports them all.
    public final List match(ArrayList configs) {
        // An empty input always matches with an empty list, even when rules exist.
        if (configs.isEmpty()) {
            return new ArrayList();
        }
        int size = configs.size();
        ArrayList rules = this.rules;
        if (size != rules.size()) {
            return null;
        }
        int ruleCount = rules.size();
        ArrayList permutations = new ArrayList();
        generatePermutations(permutations, ruleCount, new int[ruleCount], 0);
        // Indexed by config position; an ordering that succeeds writes every slot, since it pairs
        // each config index exactly once.
        SurfaceConfig[] matched = new SurfaceConfig[configs.size()];
        Iterator it = permutations.iterator();
        while (it.hasNext()) {
            int[] indices = (int[]) it.next();
            boolean allSupported = true;
            for (int i = 0; i < rules.size(); i++) {
                if (indices[i] < configs.size()) {
                    SurfaceConfig rule = (SurfaceConfig) rules.get(i);
                    SurfaceConfig candidate = (SurfaceConfig) configs.get(indices[i]);
                    // A config fits a rule when its size id is no larger than the rule's, its type
                    // is equal, and the stream use cases are equal or either one is DEFAULT.
                    boolean supported = candidate.configSize.getId() <= rule.configSize.getId()
                            && candidate.configType == rule.configType
                            && (rule.streamUseCase == StreamUseCase.DEFAULT
                                || candidate.streamUseCase == StreamUseCase.DEFAULT
                                || candidate.streamUseCase == rule.streamUseCase);
                    allSupported &= supported;
                    // Stops testing this ordering at the first pair that fails and moves on to the
                    // next ordering.
                    if (!allSupported) {
                        break;
                    }
                    matched[indices[i]] = (SurfaceConfig) rules.get(i);
                }
            }
            if (allSupported) {
                // Arrays.asList gives a fixed-size list backed by matched, so callers cannot add
                // or remove items.
                return Arrays.asList(matched);
            }
        }
        return null;
    }
}
