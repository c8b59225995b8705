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
 * Mode 1 of the R8-merged BarActionHandler (a function reference to a camera-pipe event processor's step: pick and
 * run the next control event), split out: nothing in the tree builds BarActionHandler with mode 1, and its
 * EventProcessor/CaptureConnection exist nowhere. BarActionHandler keeps the modes the tree builds.
 * Not in compile-list.txt: it stays out of the build.
 */
public final class BarActionHandlerBranches extends FunctionReferenceImpl implements Function2 {
    public BarActionHandlerBranches(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
}
