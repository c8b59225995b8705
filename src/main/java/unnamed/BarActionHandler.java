/*
 * Dispatches on a mode byte to one of several unrelated two-argument callbacks bound to a
 * receiver. Mode 0 compacts a camera session's pending request list in place and reports whether
 * an incoming stream request conflicts with what remains. Modes 2 and 3 start a drag of a bottom
 * or top bar action when the receiver's premium check passes, and modes 4 and 5 both refund AI
 * quota for a feature. Mode 1 throws, and every other mode stores the first argument as the
 * incognito flag. Modes 0, 2 and 3 return a Boolean; the others return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import unnamed.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.ClipData;
import android.view.View;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class BarActionHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction.
     */
    public final byte mode;

    public BarActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        boolean z = false;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        if (b != 4) {
                            if (b != 5) {
                                // Only the first argument is used; it is unboxed, so a null value
                                // fails here.
                                boolean booleanValue = (Boolean) obj;
                                DataStoreManager.INSTANCE.initSaveBoolean("INCOGNITO_MODE", booleanValue);
                                return Unit.INSTANCE;
                            }
                            // Modes 4 and 5 do the same thing: the feature's string value and the
                            // numeric second argument are passed to refundQuota.
                            String str = ((AiFeatureId) obj).value;
                            long longValue = ((Number) obj2).longValue();
                            str.getClass();
                            ((IntelligenceManager) this.receiver).refundQuota(longValue, str);
                            return Unit.INSTANCE;
                        }
                        String str2 = ((AiFeatureId) obj).value;
                        long longValue2 = ((Number) obj2).longValue();
                        str2.getClass();
                        ((IntelligenceManager) this.receiver).refundQuota(longValue2, str2);
                        return Unit.INSTANCE;
                    }
                    View view = (View) obj;
                    view.getClass();
                    TopAction topAction = (TopAction) obj2;
                    topAction.getClass();
                    // Without premium no drag starts and false is returned; otherwise the result
                    // of startDragAndDrop is returned, with the action name as clip text and the
                    // action itself as local state.
                    if (((MenuCustomizationFragment) this.receiver).checkPremium()) {
                        z = view.startDragAndDrop(ClipData.newPlainText("top_bar_action", topAction.name()), new View.DragShadowBuilder(view), topAction, 0);
                    }
                    return Boolean.valueOf(z);
                }
                View view2 = (View) obj;
                view2.getClass();
                BottomAction bottomAction = (BottomAction) obj2;
                bottomAction.getClass();
                if (((MenuCustomizationFragment) this.receiver).checkPremium()) {
                    z = view2.startDragAndDrop(ClipData.newPlainText("bottom_bar_action", bottomAction.name()), new View.DragShadowBuilder(view2), bottomAction, 0);
                }
                return Boolean.valueOf(z);
            }
            // Mode 1 (a camera-pipe event processor step, built nowhere in the tree) moved to BarActionHandlerBranches.
            throw new IllegalStateException("moved to BarActionHandlerBranches");
        }
        List list2 = (List) obj;
        SessionRequest incoming = (SessionRequest) obj2;
        // The list is rewritten in place; the receiver is only null-checked.
        list2.getClass();
        ((CameraSession) this.receiver).getClass();
        Iterable iterable = list2;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SessionRequest) next) instanceof UrgentRequest) {
                arrayList.add(next);
            }
        }
        // urgent requests go to the front, keeping their order
        list2.removeAll(arrayList);
        // Inserting the reversed list at index 0 keeps the urgent requests in their original
        // order, e.g. [A, U1, B, U2] becomes [U1, U2, A, B].
        Iterator it2 = CollectionUtils.reversed(arrayList).iterator();
        while (it2.hasNext()) {
            list2.add(0, (SessionRequest) it2.next());
        }
        ListIterator listIterator = list2.listIterator(list2.size());
        int i;
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            if (((SessionRequest) listIterator.previous()) instanceof CloseRequest) {
                // After previous(), nextIndex is the index of the element just returned, which is
                // the last close request; -1 means the list has none.
                i = listIterator.nextIndex();
                break;
            }
        }
        // everything before the last close request is dropped
        if (i > 0) {
            Object obj3 = list2.get(i);
            obj3.getClass();
            CloseRequest closeRequest = (CloseRequest) obj3;
            // Example: [O1, S1, C1, O2] gives i = 2, so O1 and S1 are removed, leaving [C1, O2];
            // removed open and close requests have their deferred chained to the close request's
            // completion.
            for (int j = 0; j < i; j++) {
                SessionRequest removed = (SessionRequest) list2.remove(0);
                DeferredCompletable deferred;
                if (removed instanceof OpenRequest) {
                    deferred = ((OpenRequest) removed).deferred;
                } else if (removed instanceof CloseRequest) {
                    deferred = ((CloseRequest) removed).deferred;
                } else {
                    deferred = null;
                }
                if (deferred != null) {
                    closeRequest.deferred.invokeOnCompletion(new ContinuationResumer(deferred, (byte) 0));
                }
                // Any removed stream request releases its stream, separately from the deferred
                // handling above.
                if (removed instanceof StreamRequest) {
                    ((StreamRequest) removed).stream.release(null);
                }
            }
        }
        // Indices of requests superseded by a later entry; this pass only reads the list, so the
        // indices stay valid until the removal below.
        Set<Integer> linkedHashSet = new LinkedHashSet();
        Iterator it3 = iterable.iterator();
        int index = 0;
        while (it3.hasNext()) {
            int nextIndex = index + 1;
            SessionRequest current = (SessionRequest) it3.next();
            Integer num = null;
            if (current instanceof StreamRequest) {
                StreamRequest streamRequest = (StreamRequest) current;
                String streamId = streamRequest.stream.id;
                // A stream's identity set is its extra ids plus its own stream id.
                Set<TraceNames> ids = CollectionUtils.toSet(CollectionUtils.plusElement((Collection) streamRequest.extraIds, new TraceNames(streamId)));
                int size = list2.size();
                for (int j = nextIndex; j < size; j++) {
                    SessionRequest candidate = (SessionRequest) list2.get(j);
                    boolean conflicts = false;
                    if (candidate instanceof OpenRequest) {
                        conflicts = ids.contains(new TraceNames(((OpenRequest) candidate).id));
                    } else if (candidate instanceof StreamRequest) {
                        StreamRequest other = (StreamRequest) candidate;
                        String otherId = other.stream.id;
                        Set<TraceNames> otherIds = CollectionUtils.toSet(CollectionUtils.plusElement((Collection) other.extraIds, new TraceNames(otherId)));
                        // A later stream request supersedes this one when it has the same stream
                        // id or a different identity set.
                        if (Intrinsics.areEqual(streamId, otherId) || !ids.equals(otherIds)) {
                            conflicts = true;
                        }
                    }
                    if (conflicts) {
                        num = Integer.valueOf(j);
                        break;
                    }
                }
            } else if (current instanceof OpenRequest) {
                int size = list2.size();
                for (int j = nextIndex; j < size; j++) {
                    SessionRequest candidate = (SessionRequest) list2.get(j);
                    // An open request is superseded by a later open request with the same id.
                    if ((candidate instanceof OpenRequest) && Intrinsics.areEqual(((OpenRequest) candidate).id, ((OpenRequest) current).id)) {
                        num = Integer.valueOf(j);
                        break;
                    }
                }
            }
            if (num != null) {
                SessionRequest superseding = (SessionRequest) list2.get(num.intValue());
                Objects.toString(current);
                Objects.toString(superseding);
                linkedHashSet.add(Integer.valueOf(index));
                // When both are open requests, the earlier one is notified through the later one's
                // deferred completion.
                if ((current instanceof OpenRequest) && (superseding instanceof OpenRequest)) {
                    ((OpenRequest) superseding).deferred.invokeOnCompletion(new CallbackAdapter((OpenRequest) current, (byte) 16));
                }
            }
            index = nextIndex;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Number number : (List<Number>) CollectionUtils.sorted(linkedHashSet)) {
            // Indices are ascending, and each removal shifts later elements left, so the count
            // removed so far is subtracted: {1, 3} removes index 1, then index 2.
            arrayList2.add(list2.remove(number.intValue() - arrayList2.size()));
        }
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            SessionRequest dropped = (SessionRequest) it4.next();
            // Superseded stream requests release their stream; superseded open requests get only
            // the notification set up earlier.
            if (dropped instanceof StreamRequest) {
                ((StreamRequest) dropped).stream.release(null);
            }
        }
        // Only an incoming stream request is checked; any other value, including null, yields
        // false.
        if (incoming != null && (incoming instanceof StreamRequest)) {
            StreamRequest streamRequest = (StreamRequest) incoming;
            String streamId = streamRequest.stream.id;
            Set<TraceNames> ids = CollectionUtils.toSet(CollectionUtils.plusElement((Collection) streamRequest.extraIds, new TraceNames(streamId)));
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    SessionRequest queued = (SessionRequest) it5.next();
                    boolean conflicts;
                    // Any queued close request conflicts with an incoming stream request.
                    if (queued instanceof CloseRequest) {
                        conflicts = true;
                    } else if (queued instanceof OpenRequest) {
                        // A queued open request conflicts when its id is in the incoming identity
                        // set.
                        conflicts = ids.contains(new TraceNames(((OpenRequest) queued).id));
                    } else if (queued instanceof StreamRequest) {
                        StreamRequest other = (StreamRequest) queued;
                        String otherId = other.stream.id;
                        List extraIds = other.extraIds;
                        // A queued stream with no extra ids conflicts when its stream id differs;
                        // otherwise it conflicts when its identity set differs from the incoming
                        // one.
                        conflicts = !(extraIds.isEmpty() ? Intrinsics.areEqual(streamId, otherId)
                                : ids.equals(CollectionUtils.toSet(CollectionUtils.plusElement((Collection) extraIds, new TraceNames(otherId)))));
                    } else {
                        conflicts = false;
                    }
                    if (conflicts) {
                        // The first conflict ends the scan and returns true.
                        return Boolean.valueOf(true);
                    }
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
