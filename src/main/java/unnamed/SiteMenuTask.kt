@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import unnamed.BranchErrors
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.view.View
import np.NPFog

/**
 * The browser menu's two site steps that R8 merged into MultiStepSuspendLambda (beside a status
 * loader and a bookmark import), split out with the same kinds, fields and bodies so the menu does
 * not reach those: 0 adds a bookmark (through the presenter or straight into the store) and
 * refreshes; 1 toggles ad or tracker blocking for a site (ToggleType) and shows the message.
 */
class SiteMenuTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the body for the current kind. A label a body does not expect raises an
     * illegal-state error instead of continuing.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    /**
     * Kinds 0 and 1 capture a value here. Kinds 2 and 3 reuse it to keep a value across a
     * suspension: the caught failure, or the first bookmark collection.
     */
    @JvmField
    var host: Any? = null

    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    var flag1: Boolean = false

    constructor(
        presenter: AdPresenter,
        first: String,
        second: String,
        addDirectly: Boolean,
        continuation: Continuation<*>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 0
        host = presenter
        arg1 = first
        arg2 = second
        flag1 = addDirectly
    }

    constructor(
        site: String,
        type: ToggleType,
        controller: ToolbarMenuController,
        continuation: Continuation<*>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 1
        arg1 = site
        host = type
        arg2 = controller
    }


    /** Each call builds a fresh instance from the captured fields, so every run starts at label 0. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> SiteMenuTask(
                host as AdPresenter,
                arg1 as String,
                arg2 as String,
                flag1,
                completion
            )
            else -> SiteMenuTask(
                arg1 as String,
                host as ToggleType,
                arg2 as ToolbarMenuController,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SiteMenuTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val second = arg1 as String
                val presenter = host as AdPresenter
                val label = this.label.toInt()
                // Labels 0 and 1 run the save step. Labels 2 and 3 resume after one of the two
                // save paths and fall through to the refresh.
                if (label != 0 && label != 1) {
                    if (label != 2 && label != 3) {
                        if (label == 4) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        CryptoComponentFactory.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The bookmark gets the constructor's second string before its first, stamped
                    // with the current time.
                    val pg = Bookmark(System.currentTimeMillis(), arg2 as String, second)
                    // flag1 picks the save path: through the presenter (label 2) or straight into
                    // the store (label 3). Both paths end at the same refresh.
                    if (flag1) {
                        this.label = 2
                        if (presenter.addBookmark(pg, this) === suspended) return suspended
                    } else {
                        // presenter.owner must be a Context, or this cast throws.
                        val applicationContext = (presenter.owner as Context).applicationContext
                        this.label = 3
                        val save: suspend Context.(Bookmark) -> Unit = BookmarkStore::saveBookmark
                        if (save.startCoroutineUninterceptedOrReturn(applicationContext, pg, this as Continuation<Unit>) === suspended) return suspended
                    }
                }
                // The refresh runs on the ui dispatcher only after the save has completed.
                // Resuming at label 4 only checks the result.
                val refreshTask = TaskLambda(presenter, null, 4.toByte())
                this.label = 4
                if (CoroutineLauncher.runWithContext(Dispatchers.Main, refreshTask, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val type = host as ToggleType
                val controller = arg2 as ToolbarMenuController
                val site = arg1 as String
                val label = this.label.toInt()
                // Label 3 means the new state is already applied, so only the message and close
                // remain.
                if (label == 3) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    val enabled: Boolean
                    val hasRule: Any?
                    if (label == 2) {
                        // enabled was stored in flag1 before suspending at label 2 and is read
                        // back here.
                        enabled = flag1
                        ResultUtils.throwOnFailure(result)
                        hasRule = result
                    } else {
                        val allowed: Any?
                        if (label == 1) {
                            ResultUtils.throwOnFailure(result)
                            allowed = result
                        } else if (label == 0) {
                            ResultUtils.throwOnFailure(result)
                            // A false result from this background check ends the body with no
                            // state change and no message.
                            val check = CheckLambda(2, null, 9.toByte())
                            this.label = 1
                            allowed = CoroutineLauncher.runWithContext(Dispatchers.IO, check, this)
                            if (allowed === suspended) return suspended
                        } else {
                            CryptoComponentFactory.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        enabled = allowed as Boolean
                        // Execution reaches the rule lookup only when the check returned true, so
                        // flag1 is always true from here on.
                        if (!enabled) return unit
                        val browserType = BrowserFeatureFlags.defaultBrowser
                        // When the default-browser flag is on and the site evaluates true, nothing
                        // is changed and no message is shown.
                        if ((FeatureFlags.isEnabled(browserType) as Boolean) && SitePrivacyRules.isInWhitelist(site)) return unit
                        val lookup = TaskLambda(type, null, 5.toByte())
                        this.flag1 = enabled
                        this.label = 2
                        hasRule = CoroutineLauncher.runWithContext(Dispatchers.IO, lookup, this)
                        if (hasRule === suspended) return suspended
                    }
                    val ruleValue = hasRule as Boolean
                    // Ordinal 0 passes the rule value as the third argument and reads firstMatch.
                    // Ordinal 1 passes it as the fourth and reads secondMatch. Any other ordinal
                    // throws.
                    val matched = when (type.ordinal) {
                        0 -> BlockingPolicy.evaluate(site, true, ruleValue, false).adsBlocked
                        1 -> BlockingPolicy.evaluate(site, true, false, ruleValue).trackersBlocked
                        else -> {
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                    }
                    // Matched rules clear the state, otherwise it is set only when no rule exists yet.
                    val newState: Boolean? = if (matched) false else if (ruleValue) null else true
                    val apply = ApplyStateLambda(controller, type, site, newState, null)
                    this.flag1 = enabled
                    this.label = 3
                    if (CoroutineLauncher.runWithContext(Dispatchers.IO, apply, this) === suspended) return suspended
                }
                // Label 3 resumes here. The message appears and onClose runs only after the state
                // has been applied.
                val anchor: View = controller.anchorView
                val message = controller.context.getString(NPFog.d(2091190772))
                AppHelper.showAnchoredMessage(anchor, message, controller.tabCallbacks, null, 24)
                controller.onClose.invoke()
                return unit
            }
            else -> return null
        }
    }
}
