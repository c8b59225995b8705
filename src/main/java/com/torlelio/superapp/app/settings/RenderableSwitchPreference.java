package com.torlelio.superapp.app.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.torlelio.superapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A {@link SwitchPreferenceCompat} whose value can be changed through
 * {@link #setCheckedSilently} while {@link #v} answers {@code true} without calling the
 * superclass.
 */
public final class RenderableSwitchPreference extends SwitchPreferenceCompat {

    public boolean suppressPersist;

    public RenderableSwitchPreference(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public RenderableSwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    public RenderableSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public RenderableSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RenderableSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker defaultMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.switchPreferenceCompatStyle : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * Applies the value only if it differs from the current one; while it is applied,
     * {@link #v} returns {@code true} without calling the superclass.
     */
    public final void setCheckedSilently(boolean value) {
        if (isChecked() == value) {
            return;
        }
        suppressPersist = true;
        try {
            setChecked(value);
        } finally {
            suppressPersist = false;
        }
    }

    @Override
    public final boolean persistBoolean(boolean value) {
        return suppressPersist || super.persistBoolean(value);
    }
}
