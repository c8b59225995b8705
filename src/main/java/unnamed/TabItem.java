/*
 * Immutable record of a tab's id, title and url plus selected, incognito and new-tab flags. It has
 * value equality over all six fields, a hash folded field by field, and a readable text form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
  public final String id;
  
  public final boolean isIncognito;
  
  public final boolean isNewTab;
  
  public final boolean selected;
  
  public final String title;
  
  public final String url;
  
  public TabItem(String paramString1, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
    // These getClass calls reject null strings with a NullPointerException before any field is
    // assigned.
    paramString1.getClass();
    paramString2.getClass();
    paramString3.getClass();
    this.id = paramString1;
    this.title = paramString2;
    this.url = paramString3;
    this.selected = paramBoolean1;
    this.isIncognito = paramBoolean2;
    this.isNewTab = paramBoolean3;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof TabItem))
      return false; 
    // Fields are compared in declaration order, and the first mismatch returns false.
    return !Intrinsics.areEqual(this.id, ((TabItem)paramObject).id) ? false : (!Intrinsics.areEqual(this.title, ((TabItem)paramObject).title) ? false : (!Intrinsics.areEqual(this.url, ((TabItem)paramObject).url) ? false : ((this.selected != ((TabItem)paramObject).selected) ? false : ((this.isIncognito != ((TabItem)paramObject).isIncognito) ? false : ((this.isNewTab != ((TabItem)paramObject).isNewTab) ? false : true)))));
  }
  
  @Override
  public final int hashCode() {
    int j = this.id.hashCode();
    // The id's hash is multiplied by 31 before the title, the url and the flags are folded in.
    // isNewTab is added last with no further multiplier, as 1231 for true or 1237 for false.
    j = StringFormatter.hashAppend(StringFormatter.hashAppend(j * 31, this.title, 31), this.url, 31);
    j = BitHashing.hashBoolean(j, this.selected, 31);
    j = BitHashing.hashBoolean(j, this.isIncognito, 31);
    return Boolean.hashCode(this.isNewTab) + j;
  }
  
  @Override
  public final String toString() {
    String str5 = this.id;
    String str4 = this.title;
    String str3 = this.url;
    boolean bool2 = this.selected;
    boolean bool1 = this.isIncognito;
    boolean bool = this.isNewTab;
    // Produces text such as "Item(id=7, title=Home, url=..., selected=true, isIncognito=false,
    // isNewTab=false)".
    return StringFormatter.startBuilder("Item(id=", str5, ", title=", str4, ", url=").append(str3).append(", selected=").append(bool2).append(", isIncognito=").append(bool1).append(", isNewTab=").append(bool).append(")").toString();
  }
}
