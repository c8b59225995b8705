/*
 * Immutable value that describes how to render a toolbar: title, font resource, title colour,
 * navigation mode, start-expanded flag and root view. The bitmask constructor and copy fill in
 * fields chosen by flag bits. equals, hashCode and toString cover all six fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ToolbarRenderSpec {
    public final Integer fontFamilyRes;
    public final Boolean expandedOnStart;
    public final CharSequence title;
    public final Integer titleColor;
    public final ToolbarNavigationMode navigationMode;
    public final View root;

    public ToolbarRenderSpec(CharSequence title, Integer fontFamilyRes, Integer titleColor, ToolbarNavigationMode navigationMode, Boolean expandedOnStart, View view) {
        // navigationMode is the only field required to be non-null. getClass throws
        // NullPointerException on null, and every other field may be null.
        navigationMode.getClass();
        this.title = title;
        this.fontFamilyRes = fontFamilyRes;
        this.titleColor = titleColor;
        this.navigationMode = navigationMode;
        this.expandedOnStart = expandedOnStart;
        this.root = view;
    }

    public ToolbarRenderSpec(CharSequence title, Integer fontFamilyRes, Integer titleColor, ToolbarNavigationMode navigationMode, View view, int i) {
        // Each set bit replaces an argument with its default: 1 clears title, 2 clears
        // fontFamilyRes, 4 clears titleColor, 8 uses DefaultToolbarConfig.INSTANCE, and 64 clears
        // view. expandedOnStart is always FALSE. With i = 9, title becomes null and navigation
        // takes the default, while font, colour and view are kept.
        this((i & 1) != 0 ? null : title, (i & 2) != 0 ? null : fontFamilyRes, (i & 4) != 0 ? null : titleColor, (i & 8) != 0 ? DefaultToolbarConfig.INSTANCE : navigationMode, Boolean.FALSE, (i & 64) != 0 ? null : view);
    }

    /**
     * Here a set bit means keep the original and ignore the argument: 1 for title, 4 for
     * titleColor, 8 for navigationMode. fontFamilyRes, expandedOnStart and root always come from
     * the original. With i = 5, only the navigationMode argument is used.
     */
    public static ToolbarRenderSpec copy(ToolbarRenderSpec toolbarRenderSpec, CharSequence title, Integer titleColor, ToolbarNavigationMode navigationMode, int i) {
        if ((i & 1) != 0) {
            title = toolbarRenderSpec.title;
        }
        Integer fontFamilyRes = toolbarRenderSpec.fontFamilyRes;
        if ((i & 4) != 0) {
            titleColor = toolbarRenderSpec.titleColor;
        }
        if ((i & 8) != 0) {
            navigationMode = toolbarRenderSpec.navigationMode;
        }
        Boolean expandedOnStart = toolbarRenderSpec.expandedOnStart;
        View root = toolbarRenderSpec.root;
        navigationMode.getClass();
        return new ToolbarRenderSpec(title, fontFamilyRes, titleColor, navigationMode, expandedOnStart, root);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarRenderSpec)) {
            return false;
        }
        ToolbarRenderSpec toolbarRenderSpec = (ToolbarRenderSpec) obj;
        return Intrinsics.areEqual(this.title, toolbarRenderSpec.title) && Intrinsics.areEqual(this.fontFamilyRes, toolbarRenderSpec.fontFamilyRes) && Intrinsics.areEqual(this.titleColor, toolbarRenderSpec.titleColor) && Intrinsics.areEqual(this.navigationMode, toolbarRenderSpec.navigationMode) && Intrinsics.areEqual(this.expandedOnStart, toolbarRenderSpec.expandedOnStart) && Intrinsics.areEqual(this.root, toolbarRenderSpec.root);
    }

    @Override
    public final int hashCode() {
        CharSequence title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        Integer fontFamilyRes = this.fontFamilyRes;
        int hashCode2 = (hashCode + (fontFamilyRes == null ? 0 : fontFamilyRes.hashCode())) * 31;
        Integer titleColor = this.titleColor;
        int hashCode3 = (this.navigationMode.hashCode() + ((hashCode2 + (titleColor == null ? 0 : titleColor.hashCode())) * 31)) * 31;
        Boolean expandedOnStart = this.expandedOnStart;
        // Multiplying by 961, which is 31 squared, hashes as though a field that always hashes to
        // 0 sat between expandedOnStart and root.
        int hashCode4 = (hashCode3 + (expandedOnStart == null ? 0 : expandedOnStart.hashCode())) * 961;
        View root = this.root;
        return hashCode4 + (root != null ? root.hashCode() : 0);
    }

    @Override
    public final String toString() {
        CharSequence title = this.title;
        Integer fontFamilyRes = this.fontFamilyRes;
        Integer titleColor = this.titleColor;
        StringBuilder sb = new StringBuilder("ToolbarRenderSpec(title=");
        sb.append((Object) title);
        sb.append(", fontFamilyRes=");
        sb.append(fontFamilyRes);
        sb.append(", titleColor=");
        sb.append(titleColor);
        sb.append(", navigationMode=");
        sb.append(this.navigationMode);
        sb.append(", expandedOnStart=");
        sb.append(this.expandedOnStart);
        // The fixed hideActionBarTitle entry matches no field and always prints null.
        sb.append(", hideActionBarTitle=null, root=");
        sb.append(this.root);
        sb.append(")");
        return sb.toString();
    }
}
