/*
 * Turns a theme attribute or colour resource into a colour int by following TypedValue references.
 * An attribute may point to another attribute or to a resource, and each is resolved again until a
 * literal colour appears. One visited set of IDs is shared along the chain, so a repeated ID
 * yields null and the caller's default. resolveColorStateList does a single lookup without
 * chaining.
 */
package com.torlelio.nextui.appearance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import java.util.LinkedHashSet

/**
 * TypedValue zincirlerini güvenli ve döngü korumalı şekilde çözer.
 */
public object ThemeColorResolver {

    public fun resolveColorAttribute(context: Context, attrRes: Int, default: Int = Color.TRANSPARENT): Int {
        // Each public call gets a fresh visited set, so cycle detection covers one chain only.
        return resolveAttributeValue(context, attrRes, LinkedHashSet()) ?: default
    }

    public fun resolveColorResource(context: Context, resId: Int, default: Int = Color.TRANSPARENT): Int {
        val visited = LinkedHashSet<Int>()
        return resolveResourceId(context, resId, visited) ?: default
    }

    /** Tema attribute'unu ColorStateList olarak çözer; çözülemezse varsayılanı döndürür. */
    public fun resolveColorStateList(
        context: Context,
        attrRes: Int,
        default: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
    ): ColorStateList {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attrRes, value, true)) return default
        // A colour type with no resource id means the theme holds an inline colour literal.
        if (value.resourceId == 0 && value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(value.data)
        }
        // A failing getColorStateList, or a non-colour value with no resource id, falls back to
        // the default.
        return if (value.resourceId != 0) runCatching { context.getColorStateList(value.resourceId) }.getOrElse { default } else default
    }

    private fun resolveAttributeValue(context: Context, attrRes: Int, visited: HashSet<Int>): Int? {
        // add returns false for a repeated ID. Example: attr A → attr B → attr A returns null at
        // the second A.
        if (!visited.add(attrRes)) return null
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attrRes, value, true)) return null
        return resolveTypedValue(context, value, visited)
    }

    private fun resolveResourceId(context: Context, resId: Int, visited: HashSet<Int>): Int? {
        if (!visited.add(resId)) return null
        val value = TypedValue()
        context.resources.getValue(resId, value, true)
        return resolveTypedValue(context, value, visited)
    }

    /**
     * Order matters. A colour literal wins first. Then an attribute reference, whose data holds
     * the attribute ID. Then any resource id. Anything else is unresolvable.
     */
    private fun resolveTypedValue(context: Context, value: TypedValue, visited: HashSet<Int>): Int? = when {
        value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
        value.type == TypedValue.TYPE_ATTRIBUTE -> resolveAttributeValue(context, value.data, visited)
        value.resourceId != 0 -> resolveResourceId(context, value.resourceId, visited)
        else -> null
    }
}
