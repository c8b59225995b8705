package unnamed

import java.util.function.Supplier

/**
 * AdPresenter's settings-bundle role (its kind 28 constructor and addEntry/setKeyFormat/setSource/buildSettings), moved
 * here with its lines: the only caller is ReportRequest.buildRequest (a report payload's settings: source policy, value
 * supplier, entries, extras), which is not in the cycle and gets its builder from ReportBuilderFactory, written nowhere.
 * SettingsEntry, SourcePolicy, ExtrasBuilder, RegionDefaults, KeyFormat and SettingsBundle are written nowhere either,
 * so this stays out of compile-list.txt.
 */
class ReportSettingsBuilder {
    var chipGroup: Any? = null
    var task: Any? = null
    var function: Any? = null
    var chip: Any? = null

    constructor(kind: Byte) {
        when (kind.toInt()) {
            28 -> {
                chipGroup = ArrayList<SettingsEntry>()
                function = SourcePolicy.DEFAULT
                task = DefaultValueSupplier(7.toByte())
                chip = ExtrasBuilder(6.toByte())
                RegionDefaults.getDefault()
            }
            else -> throw IllegalStateException("kind $kind is in AdPresenter.kt")
        }
    }

    fun addEntry(entry: SettingsEntry) {
        (chipGroup as ArrayList<SettingsEntry>).add(entry)
    }

    fun setKeyFormat(format: KeyFormat?) {
        task = format
    }

    fun setSource(n: SourcePolicy?) {
        function = n
    }

    fun buildSettings(): SettingsBundle {
        return SettingsBundle(
            function as SourcePolicy,
            task as Supplier<*>,
            chipGroup as ArrayList<SettingsEntry>,
            (chip as ExtrasBuilder).build()
        )
    }

}
