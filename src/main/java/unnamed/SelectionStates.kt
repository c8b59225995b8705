package unnamed

/*
 * The selection model TreeVisitor kind 20 keeps in its target (setSelection, clearSelection,
 * handleEvent, moveSelection): the current selection, the events that move it, and what a move
 * reports. The rules live in TreeVisitor; these are its values.
 */

/** The current selection: none, or an index reached by one of the ways below. */
sealed class SelectionState

object NoSelection : SelectionState()

/** Index 0, after a reset or restart from a state that was not a confirmed selection. */
object DefaultSelection : SelectionState()

data class ConfirmedSelection(val index: Int) : SelectionState()

data class PendingSelection(val index: Int) : SelectionState()

data class RequestedSelection(val index: Int) : SelectionState()

/** A move away from a confirmed selection. */
data class ReplacedSelection(val index: Int) : SelectionState()

/** What asks the selection to change. */
sealed class SelectionEvent

object ClearSelection : SelectionEvent()

object CancelSelection : SelectionEvent()

object ResetSelection : SelectionEvent()

object RestartSelection : SelectionEvent()

data class SelectAt(val index: Int) : SelectionEvent()

/** What a selection event did. */
sealed class SelectionChange

object SelectionUnchanged : SelectionChange()

object SelectionCleared : SelectionChange()

data class SelectionMoved(val index: Int) : SelectionChange()
