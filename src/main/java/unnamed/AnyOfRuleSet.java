/*
 * Matches when any of its rules matches, checking rules in order and returning at the first hit;
 * with no rules both checks return false. The constructor fills ruleItems, then calls updateRules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnyOfRuleSet extends RuleSetBase {
   public AnyOfRuleSet(Rule... rules) {
      List ruleList = Arrays.asList(rules);
      int count = this.count;
      ArrayList ruleItems = this.ruleItems;
      // Uses the count held before updateRules runs; above one, all given rules become a single
      // AndMatcher item.
      if (count > 1) {
         ruleItems.add(new AndMatcher((List)ruleList));
      } else {
         ruleItems.addAll(ruleList);
      }

      this.updateRules();
   }

   @Override
   public final boolean matchesPair(Subject first, Subject second) {
      for (int i = 0; i < this.count; i++) {
         if (((Rule)this.rules.get(i)).matchesPair(first, second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean matchesRequest(Subject subject, Request request) {
      for (int i = 0; i < this.count; i++) {
         if (((Rule)this.rules.get(i)).matchesRequest(subject, request)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String toString() {
      return Strings.join(this.ruleItems, ", ");
   }
}
