package unnamed;

import java.util.ArrayList;

/**
 * Matcher that checks a node against its child matchers along the ancestor chain: the last child
 * must match the node itself, and each earlier child must match the next ancestor up. Cost starts
 * at 2 plus the first child's cost, and reset clears every child before the inherited state.
 */
public final class ChainedHandler extends MemoizingTypeFilter {
    public final ArrayList children = new ArrayList();
    public int size = 2;

    public ChainedHandler(NodeMatcher child) {
      super(child);
      this.children.add(child);
      this.size += child.cost();
   }

   @Override
   public final int cost() {
      return this.size;
   }

   @Override
   public final void reset() {
      ArrayList children = this.children;
      int count = children.size();

      int index = 0;
      while (index < count) {
         Object child = children.get(index);
         index++;
         ((NodeMatcher)child).reset();
      }
      super.reset();
   }

   @Override
   public final boolean checkSubtype(RootNode rawType, TreeNode type) {
      // A node equal to rawType never matches. With children [A, B], B must match the node and A
      // its parent, and running out of ancestors fails.
      if(type != rawType) {
         ArrayList children = this.children;

         TreeNode parentType = type;
         for (int childIndex = children.size() - 1; childIndex >= 0; childIndex--) {
            NodeMatcher child = (NodeMatcher) children.get(childIndex);

            if (parentType == null || !child.matches(rawType, parentType)) {
               return false;
            }

            parentType = parentType.parent();
         }

         return true;
      }

      return false;
   }

   @Override
   public String toString() {
      return JoinUtils.join(this.children, " > ");
   }
}
