package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One handler for several two-argument callbacks, chosen by mode: 0 reorders a session request
 * queue, 1 picks and runs the next control event, 2 and 3 start bottom-bar and top-bar drags, 4
 * and 5 update a setting, and any other value stores the incognito flag.
 */
public final class BarActionHandler extends FunctionReferenceImpl implements Function2 {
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
                                // obj must be a non-null Boolean, since unboxing null throws.
                                boolean booleanValue = (Boolean) obj;
                                DataStorePreferenceManager.INSTANCE.putBoolean("INCOGNITO_MODE", booleanValue);
                                return Unit.INSTANCE;
                            }
                            // Modes 4 and 5 run identical code.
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
                    // A drag starts only when checkPremium passes; otherwise the result is false
                    // and the view is untouched.
                    if (((MenuCustomizationFragment) this.receiver).checkPremium()) {
                        // The action object travels as local drag state, while the clip carries
                        // only its name.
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
            List list = (List) obj;
            Continuation continuation = (Continuation) obj2;
            // obj2 is the continuation; flush and handleCredential may suspend, and their marker
            // is returned as is.
            EventProcessor processor = (EventProcessor) this.receiver;
            processor.getClass();
            ControlEvent flushEvent = ControlEvent.FLUSH;
            ControlEvent skipEvent = ControlEvent.SKIP;
            ControlEvent stopEvent = ControlEvent.STOP;
            ControlEvent pauseEvent = ControlEvent.PAUSE;
            int index;
            // pick the event to handle next
            findIndex:
            {
                // The list must hold at least one event, and a single event is always the one
                // handled.
                if (list.size() == 1) {
                    index = 0;
                } else {
                    Collection collection = (Collection) list;
                    // Scans from the end, so the latest STOP, SKIP, PAUSE or FLUSH wins outright.
                    index = collection.size() - 1;
                    if (index >= 0) {
                        int credentialIndex = -1;
                        while (true) {
                            int previous = index - 1;
                            TaskCallback event = (TaskCallback) list.get(index);
                            if (Intrinsics.areEqual(event, stopEvent) || Intrinsics.areEqual(event, skipEvent) || Intrinsics.areEqual(event, pauseEvent) || Intrinsics.areEqual(event, flushEvent)) {
                                break findIndex;
                            }
                            // This keeps the first hit of the backward scan, which is the last
                            // CredentialPair in the list.
                            if ((event instanceof CredentialPair) && credentialIndex < 0) {
                                credentialIndex = index;
                            }
                            if (previous < 0) {
                                index = credentialIndex;
                                break;
                            }
                            index = previous;
                        }
                    } else {
                        index = -1;
                    }
                    // With no control event or credential, only the leading run of property,
                    // provider and pending entries is examined.
                    if (index < 0) {
                        int size = collection.size();
                        int propertiesIndex = -1;
                        int providerIndex = -1;
                        for (int i = 0; i < size; i++) {
                            TaskCallback event = (TaskCallback) list.get(i);
                            if (event instanceof PropertyMapHolder) {
                                propertiesIndex = i;
                            } else if (event instanceof AbstractProvider) {
                                providerIndex = i;
                            } else if (!(event instanceof PendingCallback)) {
                                break;
                            }
                        }
                        // The last leading properties entry beats the last leading provider.
                        index = propertiesIndex;
                        if (index < 0) {
                            if (providerIndex >= 0) {
                                index = providerIndex;
                            } else {
                                // With an active session and ready state, the first BaseCallback
                                // or DeferredCallback anywhere in the list is taken.
                                if (processor.activeSession != null && processor.state.isReady()) {
                                    int size2 = collection.size();
                                    for (int i = 0; i < size2; i++) {
                                        TaskCallback event = (TaskCallback) list.get(i);
                                        if ((event instanceof BaseCallback) || (event instanceof DeferredCallback)) {
                                            index = i;
                                            break findIndex;
                                        }
                                    }
                                }
                                // Otherwise it takes the last of the leading PendingCallbacks, or
                                // index 0 if none lead.
                                int size3 = collection.size();
                                index = -1;
                                for (int i = 0; i < size3 && ((TaskCallback) list.get(i)) instanceof PendingCallback; i++) {
                                    index = i;
                                }
                                if (index < 0) {
                                    index = 0;
                                }
                            }
                        }
                    }
                }
            }
            TaskCallback selected = (TaskCallback) list.get(index);
            // SKIP is simply removed.
            if (Intrinsics.areEqual(selected, skipEvent)) {
                list.remove(index);
            } else if (Intrinsics.areEqual(selected, flushEvent)) {
                Object result = processor.flush(list, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else if (Intrinsics.areEqual(selected, stopEvent)) {
                // STOP removes itself and every earlier PAUSE, STOP, pending, deferred or base
                // entry; other entries stay.
                SessionController controller = processor.controller;
                if (controller != null) {
                    controller.stop();
                }
                processor.activeSession = null;
                list.remove(index);
                int i = 0;
                // index drops with each removal, so it keeps marking the entries that were ahead
                // of the handled event.
                while (i < index) {
                    TaskCallback earlier = (TaskCallback) list.get(i);
                    if (!Intrinsics.areEqual(earlier, pauseEvent) && !Intrinsics.areEqual(earlier, stopEvent) && !(earlier instanceof PendingCallback) && !(earlier instanceof DeferredCallback)) {
                        if (!(earlier instanceof BaseCallback)) {
                            i++;
                            continue;
                        }
                        // reset runs once for each BaseCallback dropped.
                        processor.reset(null);
                    }
                    list.remove(i);
                    index--;
                }
            } else if (Intrinsics.areEqual(selected, pauseEvent)) {
                SessionController controller = processor.controller;
                if (controller != null) {
                    CaptureConnection connection = (CaptureConnection) controller.connection;
                    // Halting happens while holding the connection lock.
                    synchronized (connection.lock) {
                        connection.toString();
                        connection.channel.halt();
                    }
                }
                processor.activeSession = null;
                list.remove(index);
                int i = 0;
                // Only earlier PAUSE events and PendingCallbacks are dropped.
                while (i < index) {
                    TaskCallback earlier = (TaskCallback) list.get(i);
                    if (!Intrinsics.areEqual(earlier, pauseEvent) && !(earlier instanceof PendingCallback)) {
                        i++;
                        continue;
                    }
                    list.remove(i);
                    index--;
                }
            } else if (selected instanceof CredentialPair) {
                Object result = processor.handleCredential(list, index, (CredentialPair) selected, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else if (selected instanceof BaseCallback) {
                processor.handleCallback(list, index, (BaseCallback) selected, true);
            } else if (selected instanceof DeferredCallback) {
                processor.handleDeferred(list, index, (DeferredCallback) selected);
            } else if (selected instanceof PropertyMapHolder) {
                PropertyMapHolder holder = (PropertyMapHolder) selected;
                Map map = processor.defaultProperties;
                processor.configuration = holder.primary;
                Map map2 = holder.properties;
                processor.overrides = map2;
                // Empty overrides leave the defaults map itself as the merged map.
                if (!map2.isEmpty()) {
                    kotlin.collections.builders.MapBuilder builder = new kotlin.collections.builders.MapBuilder();
                    builder.putAll(map2);
                    builder.putAll(map);
                    map = builder.build();
                }
                processor.mergedProperties = map;
                list.remove(index);
                int i = 0;
                // Earlier PropertyMapHolders are discarded because only the selected one is
                // applied.
                while (i < index) {
                    if (((TaskCallback) list.get(i)) instanceof PropertyMapHolder) {
                        list.remove(i);
                        index--;
                        continue;
                    }
                    i++;
                }
                processor.refresh();
            } else if (selected instanceof AbstractProvider) {
                // Keys are rebuilt from all providers, so earlier provider events are removed as
                // redundant.
                processor.activeKeys = CollectionUtils.toList(CollectionUtils.toMutableSet(CollectionUtils.plusElement(processor.providers, null)));
                list.remove(index);
                int i = 0;
                while (i < index) {
                    if (((TaskCallback) list.get(i)) instanceof AbstractProvider) {
                        list.remove(i);
                        index--;
                        continue;
                    }
                    i++;
                }
                processor.refresh();
            } else if (selected instanceof PendingCallback) {
                processor.handlePending(index, list, true);
            } else {
                ExceptionThrowers.throwFailure();
                return null;
            }
            return Unit.INSTANCE;
        }
        List list2 = (List) obj;
        SessionRequest incoming = (SessionRequest) obj2;
        list2.getClass();
        ((CameraSession) this.receiver).getClass();
        // iterable is the same list, so later scans see every change made to list2.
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
        Iterator it2 = CollectionUtils.reversed(arrayList).iterator();
        while (it2.hasNext()) {
            list2.add(0, (SessionRequest) it2.next());
        }
        // Finds the last CloseRequest by scanning from the end.
        ListIterator listIterator = list2.listIterator(list2.size());
        int i;
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            if (((SessionRequest) listIterator.previous()) instanceof CloseRequest) {
                i = listIterator.nextIndex();
                break;
            }
        }
        // everything before the last close request is dropped
        if (i > 0) {
            Object obj3 = list2.get(i);
            obj3.getClass();
            CloseRequest closeRequest = (CloseRequest) obj3;
            // Removing from the front i times leaves the close request at index 0.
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
                    // The dropped request's deferred is wrapped and passed to the surviving close
                    // request's deferred.
                    closeRequest.deferred.invokeOnCompletion(new ContinuationResumer(deferred, (byte) 0));
                }
                // A dropped stream request releases its stream.
                if (removed instanceof StreamRequest) {
                    ((StreamRequest) removed).stream.release(null);
                }
            }
        }
        // Indexes of requests that a later request supersedes; they are added in ascending order.
        Set<Integer> linkedHashSet = new LinkedHashSet();
        Iterator it3 = iterable.iterator();
        int index = 0;
        while (it3.hasNext()) {
            int nextIndex = index + 1;
            SessionRequest current = (SessionRequest) it3.next();
            Integer num = null;
            // A stream is superseded by a later open of one of its ids, or by a later stream with
            // the same id or a different id set.
            if (current instanceof StreamRequest) {
                StreamRequest streamRequest = (StreamRequest) current;
                String streamId = streamRequest.stream.id;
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
                // When one open replaces another, the newer request's deferred receives the older
                // request.
                if ((current instanceof OpenRequest) && (superseding instanceof OpenRequest)) {
                    ((OpenRequest) superseding).deferred.invokeOnCompletion(new CallbackAdapter((OpenRequest) current, (byte) 16));
                }
            }
            index = nextIndex;
        }
        ArrayList arrayList2 = new ArrayList();
        // Subtracting the number already removed corrects for the shift, so indexes 1 and 3 remove
        // positions 1 and then 2.
        for (Number number : (List<Number>) CollectionUtils.sorted(linkedHashSet)) {
            arrayList2.add(list2.remove(number.intValue() - arrayList2.size()));
        }
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            SessionRequest dropped = (SessionRequest) it4.next();
            // Streams of superseded requests are released after removal.
            if (dropped instanceof StreamRequest) {
                ((StreamRequest) dropped).stream.release(null);
            }
        }
        // True when the incoming stream conflicts with anything queued: any CloseRequest, an open
        // of one of its ids, or a stream with a different id set.
        if (incoming != null && (incoming instanceof StreamRequest)) {
            StreamRequest streamRequest = (StreamRequest) incoming;
            String streamId = streamRequest.stream.id;
            Set<TraceNames> ids = CollectionUtils.toSet(CollectionUtils.plusElement((Collection) streamRequest.extraIds, new TraceNames(streamId)));
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    SessionRequest queued = (SessionRequest) it5.next();
                    boolean conflicts;
                    if (queued instanceof CloseRequest) {
                        conflicts = true;
                    } else if (queued instanceof OpenRequest) {
                        conflicts = ids.contains(new TraceNames(((OpenRequest) queued).id));
                    } else if (queued instanceof StreamRequest) {
                        StreamRequest other = (StreamRequest) queued;
                        String otherId = other.stream.id;
                        List extraIds = other.extraIds;
                        // For a queued stream without extra ids, only the stream ids are compared.
                        conflicts = !(extraIds.isEmpty() ? Intrinsics.areEqual(streamId, otherId)
                                : ids.equals(CollectionUtils.toSet(CollectionUtils.plusElement((Collection) extraIds, new TraceNames(otherId)))));
                    } else {
                        conflicts = false;
                    }
                    if (conflicts) {
                        return Boolean.valueOf(true);
                    }
                }
            }
        }
        // z is still false on this path.
        return Boolean.valueOf(z);
    }
}
